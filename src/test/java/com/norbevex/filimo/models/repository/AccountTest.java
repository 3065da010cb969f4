/*
 * Drives the account use cases against the local StubServer that ApiStackTest starts, blocking on
 * each Single. Each test starts signed out, because the base class signs out before it. signIn
 * stores a username and token where UserManager keeps them, so later calls go out as that user.
 * The last test shows how a call fails when the server's envelope lacks the payload that the use
 * case reads.
 */
package com.norbevex.filimo.models.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetPaymentListUsecase;
import com.norbevex.filimo.domain.GetProfileAccountResponse;
import com.norbevex.filimo.models.entities.LoginResult;
import com.norbevex.filimo.models.entities.PaymentHistoryList;
import com.norbevex.filimo.models.entities.ProfileAccountResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.NoSuchElementException;

/** Sign-in, the profile account, the payments list, and the answers a signed-out user gets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class AccountTest extends ApiStackTest {

    @Test
    public void signInChecksThePasswordAndHandsOutTheToken() {
        GetLoginUsecase login = new GetLoginUsecase(repository);
        // "sara" with "sara-pass" is a user in the server's data set, and the server answers with
        // her token.
        LoginResult ok = login.execute("sara", "sara-pass").blockingGet();
        assertTrue(ok.getLogin().isSuccess());
        assertEquals("tk5ara01", ok.getLogin().getLtoken());

        // A wrong password still completes without an error: the login part is marked as an error
        // and carries no token.
        LoginResult wrong = login.execute("sara", "not-her-pass").blockingGet();
        assertTrue(wrong.getLogin().isError());
        assertNull(wrong.getLogin().getLtoken());
    }

    @Test
    public void profileAccountAnswersTheUserOrTheLoginKey() {
        GetProfileAccountResponse account = new GetProfileAccountResponse(repository);
        // No credentials are set yet, so no profile comes back, only a login part saying the
        // credentials are invalid.
        ProfileAccountResponse guest = account.execute().blockingGet();
        assertNull(guest.getProfileaccount());
        assertTrue(guest.getLogin().isInvalidCredentials());

        // This is the token that sign-in hands out above, so the profile call is now accepted and
        // the login part is absent.
        signIn("sara", "tk5ara01");
        ProfileAccountResponse sara = account.execute().blockingGet();
        assertNotNull(sara.getProfileaccount());
        assertNull(sara.getLogin());
    }

    @Test
    public void paymentsListTheSignedInUsersPayments() {
        signIn("sara", "tk5ara01");
        // The payment list depends on the signed-in user, so signIn must come first. The count and
        // fee are sara's in the server's data.
        PaymentHistoryList list = new GetPaymentListUsecase(repository).execute().blockingGet();
        assertEquals(2, list.getPaymentlist().size());
        assertEquals(150000L, list.getPaymentlist().get(0).getFee());
        assertNotNull(list.getPaymentlist().get(0).getPay_date());
    }

    /**
     * materialize turns the failure into a notification, so the error can be read without
     * blockingGet throwing it.
     */
    @Test
    public void aMissingEnvelopeKeyFailsTheCall() {
        // Signed out, the edit form answers only its login key, so the "profileeditform" payload is absent.
        Throwable error = new GetEditProfileUsecase(repository)
                .execute(Collections.singletonMap("data[name]", "x")).materialize().blockingGet().getError();
        // The converter yields no value, and the Single ends with no element.
        assertTrue(String.valueOf(error), error instanceof NoSuchElementException);
    }
}
