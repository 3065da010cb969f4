/*
 * Tests the purchase screen, which opens from a purchase deep link, goes through the billing
 * library's store and sends the result to the server. Each test is signed in first.
 * PaidStore.nextPurchase queues the purchase the store hands back; without it the store returns
 * none and the purchase is canceled. The dialog helper waits for the dialog the screen shows, and
 * each test then checks its text, the screen's result or the saved preferences.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.vending.billing.util.PaidStore;
import com.garrinix.androidcore.commons.Prefs;
import com.norbevex.filimo.core.utils.Constants;
import com.norbevex.filimo.features.auth.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** In-app purchase through the store's billing stand-in, the result sent to the server. */
public class PurchaseTest extends ProgramTest {

    @Before
    public void signedIn() {
        // Every purchase test runs signed in, so the server can tie the payment to an account.
        UserManager.INSTANCE.login("reza", null, "tkr3za02", null, null, null);
    }

    @Test
    public void unpaidPurchaseIsCanceled() {
        // The link has no component, so start() resolves the purchase activity through the package
        // manager.
        Activity purchase = start(link("filimo://purchase/bazaar/month1"));
        MaterialDialog dialog = dialog();
        assertEquals(purchase.getString(R.string.payment_canceled), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the canceled dialog finishes the purchase screen.
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void paidPurchaseIsConfirmedByServer() {
        // The server confirms a payment only after acceptPayments.
        server.acceptPayments();
        // Queues a purchase of this SKU with this token for the store to return.
        PaidStore.nextPurchase("sub_month1", "tok-1");
        Activity purchase = start(link("filimo://purchase/bazaar/month1"));
        MaterialDialog dialog = dialog();
        assertEquals("Your package is active for 30 days.", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the server's dialog sets RESULT_OK as the screen's result.
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
    }

    @Test
    public void resultNotSentStaysPending() {
        // A path the server does not serve, so sending the result fails.
        String resultUrl = server.baseUrl() + "/etc/api/nosuch";
        // The purchase details travel in the link itself: the product, the URL the result goes to,
        // and a consumption block that does not consume.
        String info = "{\"product_id\":\"sub_month1\",\"payment_result_url\":\"" + resultUrl + "\",\"type\":\"success\","
                + "\"value\":\"One month\",\"pay_method\":\"subs\",\"consumption\":{\"doConsume\":false,\"sku\":\"sub_month1\"}}";
        PaidStore.nextPurchase("sub_month1", "tok-2");
        // Uri.encode keeps the JSON as a single path segment after "v3/".
        Activity purchase = start(link("filimo://purchase/bazaar/v3/" + Uri.encode(info)));
        assertEquals(purchase.getString(R.string.payment_result_send_failed), dialog().getTitleView().getText().toString());
        // After the failed send, the token and the result URL both stay in Prefs.
        assertEquals("tok-2", Prefs.INSTANCE.getString(Constants.INSTANCE.getKEY_IAP_TOKEN(), null));
        assertEquals(resultUrl, Prefs.INSTANCE.getString(Constants.INSTANCE.getKEY_PAYMENT_RESULT_URL(), null));
    }

    private static Intent link(String uri) {
        // The intent names no component, so start() resolves it like a deep link.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private MaterialDialog dialog() {
        // The dialog must also be showing, so an older dialog that was already dismissed does not
        // count.
        until("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
