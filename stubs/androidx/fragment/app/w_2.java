// Stand-in for the auth service's api client (bundled code only; the shrinker put it in this package): each call
// sends one request to the identity backend and hands the reply to the given handler. That backend is not on this
// machine, so the calls stay abstract; nothing in the app makes one.
package androidx.fragment.app;

import authapi.CompletionForwarder;
import authapi.ControllerResponseHandler;
import authapi.ControllerResultHandler;
import authapi.IdpRequest;
import authapi.MfaRequest;
import authapi.OAuthLinkRequest;
import authapi.PasswordResetRequest;
import authapi.ProviderRequest;
import authapi.ReplyForwarder;
import authapi.ResponseForwarder;
import authapi.ResultForwarder;
import authapi.SignUpRequest;
import requests.PageRequest;

public abstract class w_2 {
    public abstract void r0(PageRequest request, ControllerResultHandler handler);

    public abstract void Z(PasswordResetRequest request, ResultForwarder handler);

    public abstract void n0(PasswordResetRequest request, ControllerResponseHandler handler);

    public abstract void j0(IdpRequest request, ReplyForwarder handler);

    public abstract void j0(IdpRequest request, ResponseForwarder handler);

    public abstract void l0(SignUpRequest request, ResultForwarder handler);

    public abstract void k0(ProviderRequest request, ReplyForwarder handler);

    public abstract void m0(String token, CompletionForwarder handler);

    public abstract void o0(OAuthLinkRequest request, ReplyForwarder handler);

    public abstract void p0(MfaRequest request, ResponseForwarder handler);

    public abstract void f0(o0_2 request, ControllerResultHandler handler);
}
