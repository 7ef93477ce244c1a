/*
 * Receives Firebase Auth service calls over Binder and hands each one to FirebaseAuthServiceImpl.
 * For every handled transaction code it reads a Parcelable request and then a callbacks binder,
 * and turns that binder into a callbacks object. It then starts the work in one of four ways:
 * calling a method on the implementation, dispatching a keyed handler through authController,
 * calling a method on authController.apiClient as AuthApiClient with a forwarder, or calling
 * authController.signIn. Codes 122, 130 and 133 also share tokenRefreshManager, so a second call
 * with the same key can attach to one already running. The reply parcel only ever receives the
 * no-exception header, so any result has to reach the caller through the callbacks it sent.
 */
package authapi;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;



import callbacks.UserRequestHandler;
import requests.PageRequest;
import tasks.AuthTaskListener;
import timing.ExpirationWrapper;

import java.util.Objects;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Every handled code casts this to FirebaseAuthServiceImpl and reads its authController, its
 * tokenRefreshManager or the static callbackContext. The object that receives transactions must
 * therefore be a FirebaseAuthServiceImpl; any other subclass fails with ClassCastException on the
 * first handled code.
 */
public abstract class FirebaseAuthServiceStub extends BinderBase implements IFirebaseAuthService {
  public FirebaseAuthServiceStub() {
    // The descriptor passed to BinderBase names the service interface itself. It is a different
    // string from the callbacks descriptor that onTransact looks up on each binder the caller
    // sends back.
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  // Reads the request and the callbacks binder for each call code and runs the call.
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // Declared once for the whole switch and assigned in every case before it is used. It stays
    // null only when the caller wrote a null binder.
    IFirebaseAuthCallbacks iFirebaseAuthCallbacks;
    // Handled codes run from 101 to 135, with 110, 118 and 125 absent. Any code not listed, for
    // example 110, reaches default and returns false with nothing written to reply.
    switch (code) {
      case 101: {
        // The parcel is read in order, so the request must come first and the callbacks binder
        // second. A caller that wrote them the other way round would have its data misread.
        VerifyAssertionRequest verifyAssertionRequest =
            ParcelableHelper.readParcelable(data, VerifyAssertionRequest.CREATOR);
        // readStrongBinder yields null when the caller wrote no binder. That case leaves the
        // callbacks null here instead of throwing; whether it is rejected later depends on the
        // case.
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          // queryLocalInterface returns the callbacks object itself when it lives in this process
          // and implements the descriptor. Otherwise the binder is wrapped in
          // FirebaseAuthCallbacksProxy, so the rest of the case works with one interface type
          // either way.
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).verifyAssertion(verifyAssertionRequest, iFirebaseAuthCallbacks);
        // The header is written only after verifyAssertion has returned. If the delegate throws,
        // writeNoException is never reached and the reply stays empty.
        reply.writeNoException();
        // Returning true marks the code as handled, in contrast to the false returned by default.
        return true;
      }
      // Unlike 101, this case validates the request and starts the sign-in inline instead of
      // calling a single method on the implementation.
      case 102: {
        SignInWithIdpRequest signInWithIdpRequest =
            ParcelableHelper.readParcelable(data, SignInWithIdpRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        // These checks throw before anything is dispatched or written. requireNonNull raises
        // NullPointerException with the message "null reference", and checkNotEmpty rejects a null
        // or empty requestUri.
        Objects.requireNonNull(signInWithIdpRequest, "null reference");
        Preconditions.checkNotEmpty(signInWithIdpRequest.requestUri);
        // A null callbacks binder is rejected only here, after the request has been read; it is
        // the null assigned above that triggers this check.
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // postBody is not checked and goes into PageRequest next to the validated requestUri.
        PageRequest pageRequest = new PageRequest(signInWithIdpRequest.requestUri, signInWithIdpRequest.postBody);
        // Every inline case pairs the callbacks with the static
        // FirebaseAuthServiceImpl.callbackContext, so all wrappers share that one context object.
        // The int given to ControllerResultHandler is 3 here, 2 for code 113, 5 for 115 and 4 for
        // 134, and must stay matched to its call site if cases are moved.
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).signInWithIdp(
            pageRequest, new ControllerResultHandler(firebaseAuthServiceImpl.authController, callbackWrapper, 3));
        // signInWithIdp has only been handed the request and the handler. Any result reaches the
        // caller through ControllerResultHandler and callbackWrapper, not through this reply.
        reply.writeNoException();
        return true;
      }
      // Any validation of the custom-token request happens inside signInWithCustomToken; this case
      // only decodes the parcel and the binder.
      case 103: {
        SignInWithCustomTokenRequest signInWithCustomTokenRequest =
            ParcelableHelper.readParcelable(data,
                SignInWithCustomTokenRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).signInWithCustomToken(signInWithCustomTokenRequest,
            iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 104: {
        CreateAuthUriRequest createAuthUriRequest =
            ParcelableHelper.readParcelable(data, CreateAuthUriRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        // The identifier is both validated and used as the dispatch key. userInfo travels inside
        // UserRequestHandler together with callbackWrapper and mode 2.
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(createAuthUriRequest, "null reference");
        // checkNotEmpty on the identifier rejects both null and an empty string, while
        // checkNotNull on userInfo throws NullPointerException.
        Preconditions.checkNotEmpty(createAuthUriRequest.identifier);
        Preconditions.checkNotNull(createAuthUriRequest.userInfo);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        // The identifier and userInfo checks run a second time after the wrapper is built. Both
        // pass whenever the first pair did, because neither field changes in between.
        Preconditions.checkNotEmpty(createAuthUriRequest.identifier);
        Objects.requireNonNull(createAuthUriRequest.userInfo, "null reference");
        // dispatch is keyed by the identifier string, so two requests with the same identifier
        // reach authController with the same key; what is done with repeated keys is decided
        // inside dispatch.
        firebaseAuthServiceImpl.authController.dispatch(createAuthUriRequest.identifier,
            new UserRequestHandler(firebaseAuthServiceImpl.authController, createAuthUriRequest.userInfo, callbackWrapper, 2, null));
        reply.writeNoException();
        return true;
      }
      case 105: {
        ResetPasswordRequest resetPasswordRequest =
            ParcelableHelper.readParcelable(data, ResetPasswordRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(resetPasswordRequest, "null reference");
        // Both the out-of-band code and the new password must be non-empty. An empty newPassword,
        // for example, throws here before any handler exists.
        Preconditions.checkNotEmpty(resetPasswordRequest.oobCode);
        Preconditions.checkNotEmpty(resetPasswordRequest.newPassword);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String oobCode = resetPasswordRequest.oobCode;
        String newPassword = resetPasswordRequest.newPassword;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(oobCode);
        Preconditions.checkNotEmpty(newPassword);
        // The oobCode becomes the dispatch key and newPassword rides in StringRequestHandler with
        // mode 1. Code 131 reuses the same handler type with the email as key, the password as
        // value and mode 0.
        firebaseAuthServiceImpl.authController.dispatch(oobCode,
            new StringRequestHandler(firebaseAuthServiceImpl.authController, newPassword, callbackWrapper, 1));
        reply.writeNoException();
        return true;
      }
      case 106: {
        SetAccountInfoRequest setAccountInfoRequest =
            ParcelableHelper.readParcelable(data, SetAccountInfoRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(setAccountInfoRequest, "null reference");
        // idToken and displayName must both be non-empty. Code 121 applies the same two checks but
        // goes through apiClient.updateProfile instead of dispatch.
        Preconditions.checkNotEmpty(setAccountInfoRequest.idToken);
        Preconditions.checkNotEmpty(setAccountInfoRequest.displayName);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String idToken = setAccountInfoRequest.idToken;
        String displayName = setAccountInfoRequest.displayName;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(displayName);
        // idToken is the key and displayName the ValueRequestHandler value, with mode 1. Code 114
        // uses the same handler with mode 0.
        firebaseAuthServiceImpl.authController.dispatch(idToken,
            new ValueRequestHandler(firebaseAuthServiceImpl.authController, displayName, callbackWrapper, 1));
        reply.writeNoException();
        return true;
      }
      // Account lookup is delegated whole to getAccountInfo, which receives null callbacks if the
      // caller sent no binder.
      case 107: {
        GetAccountInfoRequest getAccountInfoRequest =
            ParcelableHelper.readParcelable(data, GetAccountInfoRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).getAccountInfo(getAccountInfoRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      // Email-link sign-in is passed to signInWithEmailLink with the decoded request and callbacks
      // unchanged.
      case 108: {
        SignInWithEmailLinkRequest signInWithEmailLinkRequest =
            ParcelableHelper.readParcelable(data,
                SignInWithEmailLinkRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).signInWithEmailLink(signInWithEmailLinkRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 109: {
        SendPasswordResetEmailRequest sendPasswordResetEmailRequest =
            ParcelableHelper.readParcelable(data,
                SendPasswordResetEmailRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(sendPasswordResetEmailRequest, "null reference");
        // Only email is required. continueUrl may be null or empty and goes into
        // PasswordResetRequest as received.
        Preconditions.checkNotEmpty(sendPasswordResetEmailRequest.email);
        String email = sendPasswordResetEmailRequest.email;
        String continueUrl = sendPasswordResetEmailRequest.continueUrl;
        // The response goes through ResultForwarder with mode 0 directly around callbackWrapper,
        // with no authController involved. Code 120 uses the same forwarder with mode 3.
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(email);
        // This two-argument PasswordResetRequest carries continueUrl, while code 116 builds the
        // one-argument form from the email alone.
        PasswordResetRequest passwordResetRequest = new PasswordResetRequest(email, continueUrl);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).sendPasswordResetEmail(
            passwordResetRequest, new ResultForwarder(callbackWrapper, 0));
        reply.writeNoException();
        return true;
      }
      // Codes jump from 109 to 111, so 110 falls to default. Deletion itself is left entirely to
      // deleteAccount.
      case 111: {
        DeleteAccountRequest deleteAccountRequest =
            ParcelableHelper.readParcelable(data, DeleteAccountRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).deleteAccount(deleteAccountRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      // Reauthentication is passed straight to reauthenticate. As with the other delegating cases,
      // the reply header is written only once that call has returned without throwing.
      case 112: {
        ReauthenticateRequest reauthenticateRequest =
            ParcelableHelper.readParcelable(data, ReauthenticateRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).reauthenticate(reauthenticateRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 113: {
        SendVerificationCodeRequest sendVerificationCodeRequest =
            ParcelableHelper.readParcelable(data,
                SendVerificationCodeRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(sendVerificationCodeRequest, "null reference");
        // phoneNumber must be non-empty, and it is the only request field this case uses.
        Preconditions.checkNotEmpty(sendVerificationCodeRequest.phoneNumber);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String phoneNumber = sendVerificationCodeRequest.phoneNumber;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(phoneNumber);
        // The phone number is the dispatch key and ControllerResultHandler gets mode 2. No value
        // object is attached, unlike the StringRequestHandler and ValueRequestHandler cases.
        firebaseAuthServiceImpl.authController.dispatch(phoneNumber,
            new ControllerResultHandler(firebaseAuthServiceImpl.authController, callbackWrapper, 2));
        reply.writeNoException();
        return true;
      }
      case 114: {
        VerifyPhoneNumberRequest verifyPhoneNumberRequest =
            ParcelableHelper.readParcelable(data,
                VerifyPhoneNumberRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(verifyPhoneNumberRequest, "null reference");
        // Both verificationId and code are required. Either one being empty, for example code "",
        // throws IllegalArgumentException before dispatch.
        Preconditions.checkNotEmpty(verifyPhoneNumberRequest.verificationId);
        Preconditions.checkNotEmpty(verifyPhoneNumberRequest.code);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String verificationId = verifyPhoneNumberRequest.verificationId;
        String verificationCode = verifyPhoneNumberRequest.code;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(verificationId);
        Preconditions.checkNotEmpty(verificationCode);
        // The key is the verification code and the value is the verification id, the reverse of
        // their order in the request. A code of "123456" with id "abc" dispatches under "123456"
        // with "abc" inside the handler.
        firebaseAuthServiceImpl.authController.dispatch(verificationCode,
            new ValueRequestHandler(firebaseAuthServiceImpl.authController, verificationId, callbackWrapper, 0));
        reply.writeNoException();
        return true;
      }
      case 115: {
        SignInAnonymouslyRequest signInAnonymouslyRequest =
            ParcelableHelper.readParcelable(data,
                SignInAnonymouslyRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(signInAnonymouslyRequest, "null reference");
        // The anonymous sign-in token must be non-empty. It becomes the dispatch key, with mode 5
        // on ControllerResultHandler.
        Preconditions.checkNotEmpty(signInAnonymouslyRequest.token);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String token = signInAnonymouslyRequest.token;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(token);
        firebaseAuthServiceImpl.authController.dispatch(token,
            new ControllerResultHandler(firebaseAuthServiceImpl.authController, callbackWrapper, 5));
        reply.writeNoException();
        return true;
      }
      case 116: {
        GetOobConfirmationCodeRequest getOobConfirmationCodeRequest =
            ParcelableHelper.readParcelable(data,
                GetOobConfirmationCodeRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(getOobConfirmationCodeRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String email = getOobConfirmationCodeRequest.email;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        // ControllerResponseHandler, not ControllerResultHandler, receives this response, with
        // authController and mode 3. The request carries only the email.
        PasswordResetRequest passwordResetRequest = new PasswordResetRequest(email);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).getOobConfirmationCode(
            passwordResetRequest, new ControllerResponseHandler(firebaseAuthServiceImpl.authController, callbackWrapper, 3));
        reply.writeNoException();
        return true;
      }
      // setPassword receives the request and callbacks exactly as decoded; this case runs no
      // checks of its own.
      case 117: {
        SetPasswordRequest setPasswordRequest =
            ParcelableHelper.readParcelable(data, SetPasswordRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).setPassword(setPasswordRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 119: {
        SignInWithPhoneRequest signInWithPhoneRequest =
            ParcelableHelper.readParcelable(data, SignInWithPhoneRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(signInWithPhoneRequest, "null reference");
        // Only phoneNumber is checked. The code field goes in third in IdpRequest, with null in
        // the second slot and 0 last.
        Preconditions.checkNotEmpty(signInWithPhoneRequest.phoneNumber);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String phoneNumber = signInWithPhoneRequest.phoneNumber;
        String verificationCode = signInWithPhoneRequest.code;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(phoneNumber);
        // The result returns through ReplyForwarder with mode 0. Code 122 uses mode 1 and code 130
        // mode 2 of the same forwarder.
        IdpRequest idpRequest = new IdpRequest(phoneNumber, null, verificationCode, 0);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).signInWithPhoneNumber(
            idpRequest, new ReplyForwarder(callbackWrapper, 0));
        reply.writeNoException();
        return true;
      }
      case 120: {
        CreateUserRequest createUserRequest =
            ParcelableHelper.readParcelable(data, CreateUserRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(createUserRequest, "null reference");
        Preconditions.checkNotEmpty(createUserRequest.email);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String email = createUserRequest.email;
        String password = createUserRequest.password;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(email);
        // SignUpRequest is created empty and filled field by field. The password is copied as
        // received, and only the email passes through checkNotEmpty.
        SignUpRequest signUpRequest = new SignUpRequest();
        Preconditions.checkNotEmpty(email);
        signUpRequest.email = email;
        signUpRequest.password = password;
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).signUp(
            signUpRequest, new ResultForwarder(callbackWrapper, 3));
        reply.writeNoException();
        return true;
      }
      case 121: {
        UpdateProfileRequest updateProfileRequest =
            ParcelableHelper.readParcelable(data, UpdateProfileRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(updateProfileRequest, "null reference");
        Preconditions.checkNotEmpty(updateProfileRequest.idToken);
        Preconditions.checkNotEmpty(updateProfileRequest.displayName);
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String idToken = updateProfileRequest.idToken;
        String displayName = updateProfileRequest.displayName;
        // photoUrl is neither checked nor defaulted. It goes third into IdpRequest, after idToken
        // and displayName.
        String photoUrl = updateProfileRequest.photoUrl;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(displayName);
        // ResponseForwarder with mode 1 relays the result. Code 133 uses mode 2 of the same
        // forwarder, wrapped around a TokenRefreshCallback instead of the bare wrapper.
        IdpRequest idpRequest = new IdpRequest(idToken, displayName, photoUrl, 0);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).updateProfile(
            idpRequest, new ResponseForwarder(callbackWrapper, 1));
        reply.writeNoException();
        return true;
      }
      case 122: {
        SignInWithOAuthRequest signInWithOAuthRequest =
            ParcelableHelper.readParcelable(data, SignInWithOAuthRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        // The callbacks are checked before the request here, the reverse of most cases. Both
        // checks still run before tokenRefreshManager is touched.
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        Objects.requireNonNull(signInWithOAuthRequest, "null reference");
        ProviderRequest providerRequest = signInWithOAuthRequest.providerRequest;
        // providerRequest must be present, and its providerId is the key used for every
        // tokenRefreshManager call in this case.
        Objects.requireNonNull(providerRequest, "null reference");
        String providerId = providerRequest.providerId;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        TokenRefreshManager tokenRefreshManager = firebaseAuthServiceImpl.tokenRefreshManager;
        // A call for this key is already running: wait for it unless a refresh is forced.
        if (tokenRefreshManager.contains(providerId)) {
          // With forceRefresh set, the waiter for the existing key is removed and execution falls
          // through to start a new call under the same key.
          if (providerRequest.forceRefresh) {
            tokenRefreshManager.removeWaiter(providerId);
          } else {
            // Otherwise the new callback is queued on the running call and no signInWithOAuth
            // request is sent for it. For example, two calls for key "p" while "p" is present in
            // the manager and forceRefresh is false produce one network request plus one added
            // waiter.
            tokenRefreshManager.addWaiter(callbackWrapper, providerId);
            // The early return still writes the no-exception header, so the transaction reports
            // success even though its result will come from the other call.
            reply.writeNoException();
            return true;
          }
        }
        long expiresIn = providerRequest.expiresIn;
        boolean cacheable = providerRequest.cacheable;
        // shouldSetExpiration decides from expiresIn and cacheable whether the request gets an
        // ExpirationWrapper built from the manager's current time and 0. When it returns false,
        // the decoded expiration is left as it was.
        if (FirebaseAuthServiceImpl.shouldSetExpiration(expiresIn, cacheable)) {
          providerRequest.expiration = new ExpirationWrapper(tokenRefreshManager.currentTime(), 0);
        }
        // schedule records the key, the callback, expiresIn and cacheable before signInWithOAuth
        // is called. Any state it keeps for the key therefore exists before a reply can arrive.
        tokenRefreshManager.schedule(providerId, callbackWrapper, expiresIn, cacheable);
        // The forwarder receives TokenRefreshCallback, which holds the manager, the wrapper and
        // the key, instead of callbackWrapper itself. The reply therefore passes through the
        // manager side for this key.
        TokenRefreshCallback tokenRefreshCallback = new TokenRefreshCallback(tokenRefreshManager, callbackWrapper, providerId);
        Preconditions.checkNotEmpty(providerRequest.providerId);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).signInWithOAuth(
            providerRequest, new ReplyForwarder(tokenRefreshCallback, 1));
        reply.writeNoException();
        return true;
      }
      // Starting MFA enrollment is delegated to startMfaEnrollment. Code 126 completes it through
      // finalizeMfaEnrollment.
      case 123: {
        StartMfaEnrollmentRequest startMfaEnrollmentRequest =
            ParcelableHelper.readParcelable(data,
                StartMfaEnrollmentRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).startMfaEnrollment(startMfaEnrollmentRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      // sendEmailVerification gets the decoded request. Code 125, which would follow, has no case
      // and returns false.
      case 124: {
        SendEmailVerificationRequest sendEmailVerificationRequest =
            ParcelableHelper.readParcelable(data,
                SendEmailVerificationRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).sendEmailVerification(sendEmailVerificationRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      // As in every delegating case, the callbacks may be a local object or a
      // FirebaseAuthCallbacksProxy, and the implementation method receives the same interface type
      // in both cases.
      case 126: {
        FinalizeMfaEnrollmentRequest finalizeMfaEnrollmentRequest =
            ParcelableHelper.readParcelable(data,
                FinalizeMfaEnrollmentRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).finalizeMfaEnrollment(finalizeMfaEnrollmentRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 127: {
        SignOutRequest signOutRequest =
            ParcelableHelper.readParcelable(data, SignOutRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(signOutRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // The token is handed to apiClient.signOut as read. CompletionForwarder wraps only
        // callbackWrapper and takes no mode value.
        String token = signOutRequest.token;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).signOut(
            token, new CompletionForwarder(callbackWrapper));
        reply.writeNoException();
        return true;
      }
      case 128: {
        FinalizeMfaSignInRequest finalizeMfaSignInRequest =
            ParcelableHelper.readParcelable(data,
                FinalizeMfaSignInRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).finalizeMfaSignIn(finalizeMfaSignInRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      // Code 129 begins MFA sign-in while 128 above finishes it. Each code is matched exactly, so
      // this switch imposes no order between the two calls.
      case 129: {
        StartMfaSignInRequest startMfaSignInRequest =
            ParcelableHelper.readParcelable(data, StartMfaSignInRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        ((FirebaseAuthServiceImpl) this).startMfaSignIn(startMfaSignInRequest, iFirebaseAuthCallbacks);
        reply.writeNoException();
        return true;
      }
      case 130: {
        VerifyCustomTokenRequest verifyCustomTokenRequest =
            ParcelableHelper.readParcelable(data, VerifyCustomTokenRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(verifyCustomTokenRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // providerId keys tokenRefreshManager just as in code 122. A 122 call and a 130 call with
        // the same providerId therefore use the same key in the one shared manager.
        String providerId = verifyCustomTokenRequest.providerId;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        TokenRefreshManager tokenRefreshManager = firebaseAuthServiceImpl.tokenRefreshManager;
        // A call for this key is already running: wait for it unless a refresh is forced.
        if (tokenRefreshManager.contains(providerId)) {
          // forceRefresh drops the existing waiter and carries on. Without it, the callback joins
          // the running call and the case returns early.
          if (verifyCustomTokenRequest.forceRefresh) {
            tokenRefreshManager.removeWaiter(providerId);
          } else {
            tokenRefreshManager.addWaiter(callbackWrapper, providerId);
            reply.writeNoException();
            return true;
          }
        }
        long expiresIn = verifyCustomTokenRequest.expiresIn;
        boolean cacheable = verifyCustomTokenRequest.cacheable;
        // Here the emptiness check and the request construction come before the expiration step.
        // OAuthLinkRequest takes token, providerId, tenantId, secret and nonce in that order;
        // swapping two String arguments would still compile but fill the wrong fields.
        Preconditions.checkNotEmpty(verifyCustomTokenRequest.providerId);
        OAuthLinkRequest oAuthLinkRequest = new OAuthLinkRequest(verifyCustomTokenRequest.token, verifyCustomTokenRequest.providerId, verifyCustomTokenRequest.tenantId, verifyCustomTokenRequest.secret, verifyCustomTokenRequest.nonce);
        // When shouldSetExpiration is true, the expiration is set on the new OAuthLinkRequest, not
        // on the decoded request.
        if (FirebaseAuthServiceImpl.shouldSetExpiration(expiresIn, cacheable)) {
          oAuthLinkRequest.expiration = new ExpirationWrapper(tokenRefreshManager.currentTime(), 0);
        }
        tokenRefreshManager.schedule(providerId, callbackWrapper, expiresIn, cacheable);
        // The result path runs ReplyForwarder with mode 2 around the TokenRefreshCallback for this
        // providerId.
        TokenRefreshCallback tokenRefreshCallback = new TokenRefreshCallback(tokenRefreshManager, callbackWrapper, providerId);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).verifyCustomToken(
            oAuthLinkRequest, new ReplyForwarder(tokenRefreshCallback, 2));
        reply.writeNoException();
        return true;
      }
      case 131: {
        LinkEmailRequest linkEmailRequest =
            ParcelableHelper.readParcelable(data, LinkEmailRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(linkEmailRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        String email = linkEmailRequest.email;
        String password = linkEmailRequest.password;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        // email and password are both required. The email becomes the dispatch key and the
        // password travels in StringRequestHandler with mode 0.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        firebaseAuthServiceImpl.authController.dispatch(email,
            new StringRequestHandler(firebaseAuthServiceImpl.authController, password, callbackWrapper, 0));
        reply.writeNoException();
        return true;
      }
      case 132: {
        VerifyIosClientRequest verifyIosClientRequest =
            ParcelableHelper.readParcelable(data, VerifyIosClientRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(verifyIosClientRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // identity must be non-null, or reading providerId throws NullPointerException. After
        // that, email and providerId must be non-empty.
        String providerId = verifyIosClientRequest.identity.providerId;
        String email = verifyIosClientRequest.identity.email;
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(providerId);
        // sessionId and tenantId are not checked. sessionId is both the first EmailLinkRequest
        // argument and the dispatch key.
        EmailLinkRequest emailLinkRequest = new EmailLinkRequest(verifyIosClientRequest.sessionId, providerId, email, verifyIosClientRequest.tenantId);
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        // AuthTaskListener carries the controller, the whole EmailLinkRequest and the wrapper, so
        // this handler holds every request field instead of a single value.
        firebaseAuthServiceImpl.authController.dispatch(verifyIosClientRequest.sessionId,
            new AuthTaskListener(firebaseAuthServiceImpl.authController, emailLinkRequest, callbackWrapper));
        reply.writeNoException();
        return true;
      }
      case 133: {
        LinkPhoneRequest linkPhoneRequest =
            ParcelableHelper.readParcelable(data, LinkPhoneRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(linkPhoneRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // credential must be non-null. Its accessToken is the tokenRefreshManager key here,
        // whereas codes 122 and 130 key by providerId.
        String accessToken = linkPhoneRequest.credential.accessToken;
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        TokenRefreshManager tokenRefreshManager = firebaseAuthServiceImpl.tokenRefreshManager;
        // A call for this key is already running: wait for it unless a refresh is forced.
        if (tokenRefreshManager.contains(accessToken)) {
          if (linkPhoneRequest.forceRefresh) {
            tokenRefreshManager.removeWaiter(accessToken);
          } else {
            tokenRefreshManager.addWaiter(callbackWrapper, accessToken);
            reply.writeNoException();
            return true;
          }
        }
        long expiresIn = linkPhoneRequest.expiresIn;
        boolean cacheable = linkPhoneRequest.cacheable;
        Preconditions.checkNotEmpty(linkPhoneRequest.credential.accessToken);
        // MfaRequest is built from sessionId, the credential's providerId, accessToken, tenantId,
        // secret and nonce, in that order.
        MfaRequest mfaRequest = new MfaRequest(linkPhoneRequest.sessionId, linkPhoneRequest.credential.providerId, linkPhoneRequest.credential.accessToken, linkPhoneRequest.tenantId, linkPhoneRequest.secret, linkPhoneRequest.nonce);
        if (FirebaseAuthServiceImpl.shouldSetExpiration(expiresIn, cacheable)) {
          mfaRequest.expiration = new ExpirationWrapper(tokenRefreshManager.currentTime(), 0);
        }
        // schedule and TokenRefreshCallback use the same accessToken key, and ResponseForwarder
        // with mode 2 relays the linkPhone reply through that callback.
        tokenRefreshManager.schedule(accessToken, callbackWrapper, expiresIn, cacheable);
        TokenRefreshCallback tokenRefreshCallback = new TokenRefreshCallback(tokenRefreshManager, callbackWrapper, accessToken);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).linkPhone(
            mfaRequest, new ResponseForwarder(tokenRefreshCallback, 2));
        reply.writeNoException();
        return true;
      }
      case 134: {
        UpdateEmailRequest updateEmailRequest =
            ParcelableHelper.readParcelable(data, UpdateEmailRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(updateEmailRequest, "null reference");
        Objects.requireNonNull(iFirebaseAuthCallbacks, "null reference");
        // identity must be non-null. EmailUpdateRequest is built from idToken, providerId and email in that
        // order.
        String providerId = updateEmailRequest.identity.providerId;
        String email = updateEmailRequest.identity.email;
        // email and providerId must be non-empty. idToken is passed on without an emptiness check.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(providerId);
        EmailUpdateRequest emailUpdate = new EmailUpdateRequest(updateEmailRequest.idToken, providerId, email);
        // ControllerResultHandler with mode 4 relays the updateEmail result through
        // authController.
        CallbackWrapper callbackWrapper = new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext);
        ((AuthApiClient) firebaseAuthServiceImpl.authController.apiClient).updateEmail(
            emailUpdate, new ControllerResultHandler(firebaseAuthServiceImpl.authController, callbackWrapper, 4));
        reply.writeNoException();
        return true;
      }
      case 135: {
        ProvideCredentialRequest provideCredentialRequest =
            ParcelableHelper.readParcelable(data, ProvideCredentialRequest.CREATOR);
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          iFirebaseAuthCallbacks = null;
        } else {
          IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
            iFirebaseAuthCallbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
          } else {
            iFirebaseAuthCallbacks = new FirebaseAuthCallbacksProxy(strongBinder);
          }
        }
        FirebaseAuthServiceImpl firebaseAuthServiceImpl = (FirebaseAuthServiceImpl) this;
        Objects.requireNonNull(provideCredentialRequest, "null reference");
        // providerId and email must be non-empty and credential non-null before the sign-in
        // request is built.
        Preconditions.checkNotEmpty(provideCredentialRequest.providerId);
        Preconditions.checkNotEmpty(provideCredentialRequest.email);
        Objects.requireNonNull(provideCredentialRequest.credential, "null reference");
        // SignInRequest takes credential, email and providerId in that order, the reverse of the
        // checks above. signIn is called on authController directly, without dispatch or
        // apiClient.
        SignInRequest signInRequest = new SignInRequest(provideCredentialRequest.credential, provideCredentialRequest.email, provideCredentialRequest.providerId);
        firebaseAuthServiceImpl.authController.signIn(signInRequest, new CallbackWrapper(iFirebaseAuthCallbacks, FirebaseAuthServiceImpl.callbackContext));
        reply.writeNoException();
        return true;
      }
      default:
        // Unknown codes leave reply untouched and report false, so the caller of onTransact
        // decides what happens to them.
        return false;
    }
  }
}
