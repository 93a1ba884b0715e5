package app.purchase;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import app.system.AppPreferences;

/**
 * The ad-free purchase through Play Billing. initialize() connects and restores an earlier
 * purchase into AppPreferences' purchased flag; without a reachable Play Store the app stays unpaid.
 */
public final class AdsKt {

    public final Context context;
    public final AppPreferences prefs;
    public BillingClient billingClient;

    public AdsKt(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public void initialize() {
        if (billingClient != null && billingClient.isReady()) return;
        billingClient = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> onPurchases(result, purchases))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(), AdsKt.this::onPurchases);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** A purchased (not pending) one-time product makes the app ad-free. */
    public void onPurchases(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) prefs.setPurchasedAdsKey(true);
        }
    }

    // Minimal members for Home and Tools (issue 3); the full billing flow belongs to the premium work.

    /** Whether the premium offer can be shown. Screens name the pair differently; each leads to the next. */
    public interface BillingStateCallback {
        default void onBillingReady() {
            onPremiumVisible();
        }

        default void onPremiumVisible() {
        }

        default void onBillingUnavailable() {
            onPremiumHidden();
        }

        default void onPremiumHidden() {
        }
    }

    /** The one-time product's details, once known. */
    public interface ProductDetailsCallback {
        void onProductDetails(ProductDetails details);
    }

    /** Tells the screen at once whether billing is ready. */
    public void setCallbacks(BillingStateCallback stateCallback, ProductDetailsCallback productCallback) {
        if (isBillingReady()) stateCallback.onBillingReady();
        else stateCallback.onBillingUnavailable();
    }

    public void observePremium(BillingStateCallback stateCallback, ProductDetailsCallback productCallback) {
        setCallbacks(stateCallback, productCallback);
    }

    public boolean isBillingReady() {
        return billingClient != null && billingClient.isReady();
    }

    public void launchBillingFlow(Activity activity, ProductDetails details) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build());
    }

    public void launchPurchase(Activity activity, ProductDetails details) {
        launchBillingFlow(activity, details);
    }
}
