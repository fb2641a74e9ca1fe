// Stand-in for Amazon Cognito sign-in behind Amplify's Auth category: a plain AuthPlugin that
// signs any user in at once (no password check, no network) and hands out a session whose ID
// token names the user. Everything else the Cognito plugin offers is not used by the app and
// fails with an AuthException.
package standin.appsync;

import android.content.Context;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.options.AuthFetchSessionOptions;
import com.amplifyframework.auth.options.AuthSignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignOutResult;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * Unlike the Cognito plugin, this one keeps its whole session in two volatile fields and never
 * contacts a service. signIn records the user and its metadata, fetchAuthSession and
 * getCurrentUser read them back, and signOut clears them. Each call answers at once on the
 * caller's thread.
 */
public final class CognitoStandInAuthPlugin extends AuthPlugin<Void> {
    private volatile String userId;
    private volatile Map<String, String> metadata = Collections.emptyMap();

    @Override
    public String getPluginKey() {
        // The Cognito plugin's key is awsCognitoAuthPlugin, so this plugin's configuration is
        // looked up under a different name.
        return "cognitoStandIn";
    }

    /** Takes the Auth category over: the Cognito plugin added next to it leaves the category. */
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        // The Cognito plugin reads its user pool settings from the JSON. This one ignores both
        // arguments and instead removes every other Auth plugin from the category.
        for (AuthPlugin<?> plugin : Amplify.Auth.getPlugins()) {
            if (plugin != this) Amplify.Auth.removePlugin(plugin);
        }
    }

    @Override
    public Void getEscapeHatch() {
        // The Cognito plugin gives its underlying service clients here; this one gives null.
        return null;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /** The signed-in user id, or null. */
    public String getSignedInUserId() {
        return userId;
    }

    /** The client metadata of the last sign-in (topic, user pool name, backend token, email). */
    public Map<String, String> getSignInMetadata() {
        return metadata;
    }

    @Override
    public void signIn(String username, String password, AuthSignInOptions options, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        // Only an empty or null username fails. The password is never read, whereas Cognito
        // rejects a wrong one.
        if (username == null || username.isEmpty()) {
            onError.accept(new AuthException("username missing", "pass the user id", null));
            return;
        }
        userId = username;
        if (options instanceof com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions) {
            metadata = ((com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions) options).getMetadata();
        }
        // Always finishes in one step as DONE. Cognito may instead return a challenge step, such
        // as an MFA code, that needs confirmSignIn.
        onSuccess.accept(new AuthSignInResult(true, new AuthNextSignInStep(AuthSignInStep.DONE, Collections.emptyMap(), null, null, null)));
    }

    @Override
    public void signIn(String username, String password, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        signIn(username, password, AuthSignInOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void fetchAuthSession(AuthFetchSessionOptions options, Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        fetchAuthSession(onSuccess, onError);
    }

    @Override
    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        String id = userId;
        if (id == null) {
            AuthException signedOut = new AuthException("signed out", "sign in first", null);
            onSuccess.accept(new AWSCognitoAuthSession(false, AuthSessionResult.failure(signedOut), AuthSessionResult.failure(signedOut),
                    AuthSessionResult.failure(signedOut), AuthSessionResult.failure(signedOut)));
            return;
        }
        // The tokens are plain strings such as "id-alice", not the signed JWTs Cognito issues. The
        // identity id is the user id rather than an identity pool id, and AWS credentials always
        // fail.
        onSuccess.accept(new AWSCognitoAuthSession(true, AuthSessionResult.success(id), AuthSessionResult.failure(new AuthException("no identity pool", "none", null)),
                AuthSessionResult.success(id), AuthSessionResult.success(new AWSCognitoUserPoolTokens("access-" + id, "id-" + id, "refresh-" + id))));
    }

    @Override
    public void getCurrentUser(Consumer<AuthUser> onSuccess, Consumer<AuthException> onError) {
        String id = userId;
        // Cognito gives the user's sub as the user id. Here the same name fills both the user id
        // and the username.
        if (id == null) onError.accept(new AuthException("signed out", "sign in first", null));
        else onSuccess.accept(new AuthUser(id, id));
    }

    @Override
    public void signOut(Consumer<AuthSignOutResult> onComplete) {
        // Only forgets the local fields, with no token revocation. The overload below also ignores
        // its options, including any global sign-out.
        userId = null;
        metadata = Collections.emptyMap();
        onComplete.accept(new AuthSignOutResult());
    }

    @Override
    public void signOut(AuthSignOutOptions options, Consumer<AuthSignOutResult> onComplete) {
        signOut(onComplete);
    }

    /**
     * Does nothing with the intent, where the Cognito plugin would finish a hosted-UI sign-in.
     */
    @Override
    public void handleWebUISignInResponse(android.content.Intent intent) {
    }

    private static AuthException unsupported(String call) {
        return new AuthException(call + " is not offered by the sign-in stand-in", "the app does not use it", null);
    }

    /**
     * Every call from here on reports an AuthException to its error consumer at once and ignores
     * its other arguments. The Cognito plugin would carry these out against the service.
     */
    @Override
    public void signUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p4).accept(unsupported("signUp"));
    }

    @Override
    public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthConfirmSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p4).accept(unsupported("confirmSignUp"));
    }

    @Override
    public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("confirmSignUp"));
    }

    @Override
    public void resendSignUpCode(java.lang.String p0, com.amplifyframework.auth.options.AuthResendSignUpCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("resendSignUpCode"));
    }

    @Override
    public void resendSignUpCode(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("resendSignUpCode"));
    }

    @Override
    public void confirmSignIn(java.lang.String p0, com.amplifyframework.auth.options.AuthConfirmSignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("confirmSignIn"));
    }

    @Override
    public void confirmSignIn(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("confirmSignIn"));
    }

    @Override
    public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("signInWithSocialWebUI"));
    }

    @Override
    public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.auth.options.AuthWebUISignInOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p4).accept(unsupported("signInWithSocialWebUI"));
    }

    @Override
    public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("signInWithWebUI"));
    }

    @Override
    public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.auth.options.AuthWebUISignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("signInWithWebUI"));
    }

    @Override
    public void rememberDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("rememberDevice"));
    }

    @Override
    public void forgetDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("forgetDevice"));
    }

    @Override
    public void forgetDevice(com.amplifyframework.auth.AuthDevice p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("forgetDevice"));
    }

    @Override
    public void fetchDevices(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthDevice>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("fetchDevices"));
    }

    @Override
    public void resetPassword(java.lang.String p0, com.amplifyframework.auth.options.AuthResetPasswordOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("resetPassword"));
    }

    @Override
    public void resetPassword(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("resetPassword"));
    }

    @Override
    public void confirmResetPassword(java.lang.String p0, java.lang.String p1, java.lang.String p2, com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions p3, com.amplifyframework.core.Action p4, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p5) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p5).accept(unsupported("confirmResetPassword"));
    }

    @Override
    public void confirmResetPassword(java.lang.String p0, java.lang.String p1, java.lang.String p2, com.amplifyframework.core.Action p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p4).accept(unsupported("confirmResetPassword"));
    }

    @Override
    public void updatePassword(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("updatePassword"));
    }

    @Override
    public void fetchUserAttributes(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthUserAttribute>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("fetchUserAttributes"));
    }

    @Override
    public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("updateUserAttribute"));
    }

    @Override
    public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("updateUserAttribute"));
    }

    @Override
    public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions p1, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("updateUserAttributes"));
    }

    @Override
    public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("updateUserAttributes"));
    }

    @Override
    public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("resendUserAttributeConfirmationCode"));
    }

    @Override
    public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("resendUserAttributeConfirmationCode"));
    }

    @Override
    public void confirmUserAttribute(com.amplifyframework.auth.AuthUserAttributeKey p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("confirmUserAttribute"));
    }

    @Override
    public void deleteUser(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("deleteUser"));
    }

    @Override
    public void setUpTOTP(com.amplifyframework.core.Consumer<com.amplifyframework.auth.TOTPSetupDetails> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p1).accept(unsupported("setUpTOTP"));
    }

    @Override
    public void verifyTOTPSetup(java.lang.String p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p2).accept(unsupported("verifyTOTPSetup"));
    }

    @Override
    public void verifyTOTPSetup(java.lang.String p0, com.amplifyframework.auth.options.AuthVerifyTOTPSetupOptions p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        ((com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException>) p3).accept(unsupported("verifyTOTPSetup"));
    }
}
