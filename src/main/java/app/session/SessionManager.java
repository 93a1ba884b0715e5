/*
 * Declares a session contract: start a session from SessionDetails, report whether one is active,
 * and report a FirebaseFeature. SessionDetails is a value holder whose equality, hash and text
 * rest only on its non-null session id. FirebaseFeature.all returns a new array of the three
 * constants in declaration order.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public interface SessionManager {

    enum FirebaseFeature {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;

        /**
         * Builds a new array on each call, so a caller that changes it does not affect other
         * callers.
         */
        public static FirebaseFeature[] all() {
            return new FirebaseFeature[] { CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI };
        }
    }

    void startSession(SessionDetails sessionDetails);

    FirebaseFeature getFeature();

    boolean isSessionActive();

    final class SessionDetails {

        public final String sessionId;

        public SessionDetails(String sessionId) {
            // A null id throws here, so equals, hashCode and toString can use sessionId without
            // null checks.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionDetails)) {
                return false;
            }
            SessionDetails sessionDetails = (SessionDetails) obj;
            // Two instances are equal exactly when their session id strings are equal, which
            // matches hashCode.
            if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.sessionId.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
        }
    }
}
