package app.purchase;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import app.system.AppPreferences;

/**
 * The ad-free purchase through Play Billing. initialize() connects and restores an earlier
 * purchase into AppPreferences' purchased flag; initBilling() also tells a screen whether to offer
 * the one-time ad-free product and hands it its details; launchPurchase() buys it. Without a
 * reachable Play Store the offer stays hidden and the app stays unpaid.
 */
public final class AdsKt {

    /** The one-time in-app product that removes the ads. */
    public static final String PRODUCT_ID = "remove_ads";

    /** Whether a screen shows its premium offer: visible while billing works and nothing is bought. */
    public interface BillingStateCallback {
        void onPremiumVisible();

        void onPremiumHidden();
    }

    /** Receives the ad-free product's details (price) once Play has them. */
    public interface ProductDetailsCallback {
        void onProductDetails(ProductDetails details);
    }

    public final Context context;
    public final AppPreferences prefs;
    public BillingClient billingClient;

    public AdsKt(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public void initialize() {
        initBilling(null, null);
    }

    /**
     * Connects if needed, restores purchases, then answers the screen's callbacks (either may be
     * null): the offer is hidden when billing is unavailable or the product is already bought.
     */
    public void initBilling(BillingStateCallback stateCallback, ProductDetailsCallback productCallback) {
        if (isBillingReady()) {
            loadProduct(stateCallback, productCallback);
            return;
        }
        billingClient = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> onPurchases(result, purchases))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (stateCallback != null) stateCallback.onPremiumHidden();
                    return;
                }
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(), (r, purchases) -> {
                    onPurchases(r, purchases);
                    loadProduct(stateCallback, productCallback);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (stateCallback != null) stateCallback.onPremiumHidden();
            }
        });
    }

    public boolean isBillingReady() {
        return billingClient != null && billingClient.isReady();
    }

    /** Opens Play's purchase sheet for the product; the result arrives in onPurchases. */
    public void launchPurchase(Activity activity, ProductDetails details) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build();
        billingClient.launchBillingFlow(activity, params);
    }

    private void loadProduct(BillingStateCallback stateCallback, ProductDetailsCallback productCallback) {
        if (stateCallback != null) {
            if (prefs.isPurchasedAdsKey()) stateCallback.onPremiumHidden();
            else stateCallback.onPremiumVisible();
        }
        if (productCallback == null) return;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP).build())).build();
        billingClient.queryProductDetailsAsync(params, (result, list) ->
                productCallback.onProductDetails(list == null || list.isEmpty() ? null : list.get(0)));
    }

    /** A purchased (not pending) one-time product makes the app ad-free; Play needs it acknowledged. */
    public void onPurchases(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            prefs.setPurchasedAdsKey(true);
            if (!purchase.isAcknowledged() && billingClient != null) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
            }
        }
    }
}
