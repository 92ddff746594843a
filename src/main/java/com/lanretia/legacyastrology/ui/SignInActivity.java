/*
 * Signs a user in with Google or Facebook, turns that sign-in into a Firebase credential, then
 * asks the backend whether an account exists for the social id. The phone button instead hands off
 * to SendOtpActivity. The Google and Facebook results both arrive in onActivityResult: Google's
 * through its request code, and Facebook's through callbackManager and the registered callback.
 * Both paths meet in FirebaseSignIn, which writes the media name, id and Firebase profile into
 * Comm's static fields, and CheckLogin reads those fields back. Once the backend replies, the
 * social and Firebase sessions are signed out, and the user goes to the home screen or to account
 * creation.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import java.util.Arrays;

import dmax.dialog.SpotsDialog;
import me.zalvivan.mdetect.Rabbit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Marks the Google sign-in result in onActivityResult. Any other request code is passed to the
     * Facebook callback manager.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    Button btn_phonesign, btn_google, btn_facebook;
    /**
     * Progress dialog the user cannot cancel. It stays up from the Firebase call until the backend
     * answers, or until either step fails.
     */
    AlertDialog dialog;
    private IApi api;
    private FirebaseAuth mAuth;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        btn_phonesign = findViewById(R.id.btn_phonesign);
        btn_google = findViewById(R.id.btn_google);
        btn_facebook = findViewById(R.id.btn_facebook);
        btn_phonesign.setOnClickListener(this);
        btn_google.setOnClickListener(this);
        btn_facebook.setOnClickListener(this);
        api = RetrofitClient.getInstance("https://www.backend.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        mAuth = FirebaseAuth.getInstance();
        // Must exist before registerCallback and must receive the non-Google activity results, or
        // the Facebook callback below never fires.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The Facebook user id becomes the media id later sent as facebookId, and the
                // access token becomes the Firebase credential.
                FirebaseSignIn("Facebook", accessToken.getUserId(), FacebookAuthProvider.getCredential(accessToken.getToken()));
            }

            // A cancelled Facebook login does nothing and leaves the screen as it was.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                CommDialog.showToast(SignInActivity.this, "Sign in Fail");
            }
        });
        // LightAndNightMode sets the process-wide default night mode from the saved choice, after
        // the labels are set.
        checkFont();
        LightAndNightMode();
    }

    @Override
    public void onClick(View v) {
        // This activity is the single click listener for all three buttons, so the clicked view's
        // id picks the action.
        switch (v.getId()) {
            case R.id.btn_phonesign:
                startActivity(new Intent(this, SendOtpActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_google:
                GoogleOptions();
                break;
            case R.id.btn_facebook:
                // Requests the email and public profile read permissions. The outcome comes back
                // through onActivityResult into callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
        }
    }

    private void GoogleOptions() {
        // Requesting the ID token with the web client id is what later gives account.getIdToken a
        // value for GoogleAuthProvider to build the Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled, and
                // both end in the same failure toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Google's account id becomes the media id. The access-token argument is null
                // because the Firebase credential here is built from the ID token.
                FirebaseSignIn("Google", account.getId(), GoogleAuthProvider.getCredential(account.getIdToken(), null));
            } catch (ApiException e) {
                CommDialog.showToast(this, "Sign in Fail");
            }
        } else {
            // Every other request code, including Facebook's login result, is forwarded to
            // callbackManager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * media is "Google" or "Facebook" from the two callers. It decides which id CheckLogin sends
     * and which sign-out runs after the backend replies.
     */
    private void FirebaseSignIn(final String media, final String mediaId, AuthCredential credential) {
        dialog.show();
        // Passing this ties the listener to the activity, so Firebase's answer is not delivered
        // once the activity has stopped.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                FirebaseUser user = mAuth.getCurrentUser();
                // A successful task and a current user are both required before the Comm fields
                // are written, because CheckLogin reads them. On failure the dialog closes here
                // instead.
                if (task.isSuccessful() && user != null) {
                    Comm.using_media = media;
                    Comm.media_id = mediaId;
                    Comm.firebase_user_name = user.getDisplayName();
                    Comm.firebase_user_email = user.getEmail();
                    CheckLogin();
                } else {
                    dialog.dismiss();
                    CommDialog.showToast(SignInActivity.this, "Sign in Fail");
                }
            }
        });
    }

    private void CheckLogin() {
        // Only the id of the media in use is sent; the other id and the first and last arguments
        // stay empty. For example, media "Google" with id "123" sends ("", "", "123", "").
        String facebookId = Comm.using_media.equals("Facebook") ? Comm.media_id : "";
        String googleId = Comm.using_media.equals("Google") ? Comm.media_id : "";
        api.getLoginUpdate("", facebookId, googleId, "")
                .enqueue(new Callback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        dialog.dismiss();
                        // Any backend reply ends the social and Firebase sessions, whatever it
                        // says. Any media other than "Facebook" is signed out as Google.
                        if (Comm.using_media.equals("Facebook")) {
                            FacebookOut();
                        } else {
                            GoogleOut();
                        }
                        if (response.body() != null) {
                            // A message containing "OK" means the account exists: the returned
                            // user is saved and the home screen opens. Any other message sends the
                            // user to account creation.
                            if (response.body().getMessage().contains("OK")) {
                                Comm.SavePrefUser(SignInActivity.this, response.body().getUserInfo());
                                startActivity(new Intent(SignInActivity.this, HomeActivity.class));
                            } else {
                                CommDialog.showToast(SignInActivity.this, "Create Account. You Create Account!");
                                startActivity(new Intent(SignInActivity.this, UserInfoActivity.class));
                            }
                            // Both branches slide to the next screen and finish this one, so Back
                            // does not return to sign-in.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        } else {
                            // An empty body keeps the user on this screen with a toast, after the
                            // sign-outs above.
                            CommDialog.showToast(SignInActivity.this, "Invalid Account. You Create Account!");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {
                        // A network or parsing failure closes the dialog and keeps the user here,
                        // with the same toast as an empty body.
                        dialog.dismiss();
                        CommDialog.showToast(SignInActivity.this, "Invalid Account. You Create Account!");
                    }
                });
    }

    /**
     * The DELETE on /me/permissions revokes the app's Facebook permissions. LoginManager logs out
     * only after that request completes, while Firebase signs out at once without waiting for it.
     */
    private void FacebookOut() {
        final FirebaseAuth mauth = FirebaseAuth.getInstance();
        // Without a Facebook access token there is nothing to revoke, so neither Facebook nor
        // Firebase is signed out.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out

        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions",
                null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
        // facebook logout ,facebook logout first then firebase logout

        if (mauth.getCurrentUser() != null) {
            mauth.signOut();
        }

    }

    private void GoogleOut() {
        final FirebaseAuth mauth = FirebaseAuth.getInstance();
        // These options match a sign-in that requested an ID token and email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient gc = GoogleSignIn.getClient(this, gso);
        // Firebase signs out only after Google sign-out completes. The listener is bound to this
        // activity, so it is dropped if the activity stops first.
        gc.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (mauth.getCurrentUser() != null) {
                    mauth.signOut();
                    Log.d("TAG", "onComplete: ");
                }
            }
        });

    }

    /**
     * Picks button labels by display mode: English strings, Myanmar Unicode strings, or the
     * Myanmar strings converted by Rabbit.uni2zg on Zawgyi devices. The Myanmar typeface is
     * applied in every mode.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            btn_phonesign.setText(R.string.phoneNumSignInE);
            btn_google.setText(R.string.signInGoogleE);
            btn_facebook.setText(R.string.signInFacebookE);
        } else if (Comm.isZawUni()) {
            btn_phonesign.setText(R.string.phoneNumSignInM);
            btn_google.setText(R.string.signInGoogleM);
            btn_facebook.setText(R.string.signInFacebookM);
        } else {
            btn_phonesign.setText(Rabbit.uni2zg(getString(R.string.phoneNumSignInM)));
            btn_google.setText(Rabbit.uni2zg(getString(R.string.signInGoogleM)));
            btn_facebook.setText(Rabbit.uni2zg(getString(R.string.signInFacebookM)));
        }
        btn_phonesign.setTypeface(Comm.getMmTypeFace());
        btn_google.setTypeface(Comm.getMmTypeFace());
        btn_facebook.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * Sets the process-wide default night mode from the saved choice. AppCompat may recreate
     * running activities when the mode changes.
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
