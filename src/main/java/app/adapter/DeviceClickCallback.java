/*
 * Holds one shared one-argument function object: invoke casts its argument to Number, passes its
 * long value to an empty onClick and returns Unit. A non-Number argument makes the cast throw.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click callback that ignores the device id it receives.
public final class DeviceClickCallback extends Lambda implements Function1 {

    public static final DeviceClickCallback INSTANCE = new DeviceClickCallback();

    public DeviceClickCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object id) {
        onClick(((Number) id).longValue());
        return Unit.INSTANCE;
    }

    public final void onClick(long deviceId) {
    }
}
