/*
 * Bundles many unrelated callbacks in one class: the untyped fields primary and secondary hold
 * whatever one role needs, and kind picks the branch taken in then and saveVersion. Every other
 * instance method ignores kind and casts the fields directly, so a helper only works for the
 * methods its constructor's field types match, and a mismatch fails with ClassCastException at
 * call time. Roles include a cross-process file lock (acquireLock, then releaseAndClose), a
 * per-tenant crypto helper that decrypts payloads and exports a public keyset, and string lookup
 * by resource name. Others are a cached content-provider query, deduplicated token requests
 * chained through then, saving downloaded scripts, ordered rule evaluation, and payment alert
 * handlers.
 */
package calvomex.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import api.FunctionFactory;

import channel.ChannelHost;
import channel.ChannelListener;
import channel.ChannelService;

import client.ChannelOwner;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.Analytics;
import com.razorpay.CheckoutSession;
import com.razorpay.MagicStore;
import com.razorpay.OtpElfStore;
import com.razorpay.PaymentCancelHandler;
import com.razorpay.PaymentContinueHandler;
import com.razorpay.PaymentEvent;
import com.razorpay.PaymentResponse;
import com.razorpay.RazorpayConfig;
import com.razorpay.RemoteConfig;
import com.razorpay.SecurityUtils;
import com.razorpay.WebViewWrapper;

import core.Aead;
import core.AuthController;
import core.CryptoInit;
import core.KeyTemplate;
import core.KeysetBuilder;
import core.KeysetManager;
import core.ParamsHolder;

import events.AttachableListener;

import fcm.SenderIds;
import fcm.TokenRequestTracker;
import fcm.TokenRpc;

import keys.KeyHandle;

import measurement.ChangeObserver;
import measurement.ConfigRule;
import measurement.Evaluator;
import measurement.NumberValue;
import measurement.PageRequest;
import measurement.ProviderStore;
import measurement.Rule;
import measurement.RuleContext;
import measurement.RuleDef;
import measurement.RuleValue;

import in.milador.fillformonline.R;

import prefs.PreferenceStore;

import rpc.RpcContinuations;

import script.ScriptBuilder;

import util.NumberUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/** Shared implementation of several callbacks; {@code kind} selects which behaviour is used. */
public final class FirebaseHelper implements Continuation, FunctionFactory, ConfigRule, Evaluator, AttachableListener, PaymentContinueHandler, PaymentCancelHandler {
    /**
     * Single cached kind 7 helper used by getInstance; only one tenant is held at a time, and
     * asking for another tenant replaces it.
     */
    public static FirebaseHelper instance;
    /**
     * Holds a different type per role, for example a rule map, Resources, a FileChannel, the
     * tenant name, a request tracker or analytics properties.
     */
    public Object primary;
    public Object secondary;
    /**
     * Chooses the branch in then and saveVersion; the Context constructors fix it to 1 or 7, and
     * acquireLock uses 10.
     */
    public final int kind;

    /**
     * Kind 8 gets HashMaps and every other kind gets TreeMaps; applyRules casts both fields to
     * TreeMap, so only a non-8 helper from here can run it.
     */
    public FirebaseHelper(int kind) {
        this.kind = kind;
        if (kind != 8) {
            this.primary = new TreeMap<>();
            this.secondary = new TreeMap<>();
            return;
        }
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
    }

    /**
     * Kind 1 resource lookup: secondary becomes the package name that owns a known library string,
     * so getStringByName searches that package's string resources.
     */
    public FirebaseHelper(Context context) {
        kind = 1;
        // Throws NullPointerException with this message before any resource access.
        Objects.requireNonNull(context, "null reference");
        this.primary = context.getResources();
        this.secondary = ((Resources)this.primary).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Stores the fields in argument order; callers pick the kind that matches the types they pass.
     */
    public FirebaseHelper(Object primary, Object secondary, int data) {
        kind = data;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the previous constructor but with the arguments in reverse order; marker is never
     * read.
     */
    public FirebaseHelper(Object secondary, Object primary, int data, ConstructorMarker marker){
        kind = data;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Blocks until this process holds an exclusive lock on generatefid.lock, shared by every
     * process of the app. It returns a kind 10 helper that must be given back through releaseAndClose. On
     * any failure it returns null, after releasing whatever it had already acquired.
     */
    public static FirebaseHelper acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // Mode rw creates the lock file if it does not exist, and lock() blocks until no other
            // process holds it.
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // releaseAndClose relies on this order: the channel in primary, the lock in secondary.
            return new FirebaseHelper(channel, lock, 10);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) { }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) { }
            }
            return null;
        }
    }

    /**
     * Returns the cached helper when its tenant matches, comparing by reference first so a null
     * tenant matches a cached null, and otherwise builds and caches a new one; the calls a, a, b,
     * a create three helpers.
     */
    public static FirebaseHelper getInstance(Context context, String tenant) {
        if (instance != null) {
            Object current = instance.primary;
            // The cast holds because instance is only ever assigned a kind 7 helper, whose primary
            // is the tenant string.
            if (current == tenant || current != null && ((String) current).equals(tenant)) {
                return instance;
            }
        }
        instance = new FirebaseHelper(context, tenant);
        return instance;
    }

    /**
     * Kind 7 crypto helper: for tenant x the keyset lives in the shared preferences named
     * com.google.firebase.auth.api.crypto.x and is wrapped by the keystore key
     * calvomex_master_key_id.x. If setup throws, secondary stays null, and decryptPayload and
     * getPublicKey then log and return null.
     */
    public FirebaseHelper(Context context, String tenant) {
        kind = 7;
        this.primary = tenant;
        Object manager = null;
        try {
            CryptoInit.register();
            KeysetBuilder builder = new KeysetBuilder();
            builder.withSharedPref(context, String.format("com.google.firebase.auth.api.crypto.%s", tenant));
            builder.withKeyTemplate(KeyTemplate.DEFAULT);
            String keyUri = String.format("android-keystore://calvomex_master_key_id.%s", tenant);
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            builder.masterKeyUri = keyUri;
            manager = builder.build();
        } catch (GeneralSecurityException | IOException e) {
            // String.valueOf turns a null message into the text null, so the shorter message is
            // used only when the exception message is empty.
            String detail = String.valueOf(e.getMessage());
            int length = detail.length();
            String message;
            if (length != 0) {
                message = "Exception encountered during crypto setup:\n".concat(detail);
            } else {
                message = new String("Exception encountered during crypto setup:\n");
            }
            Log.e("CalvomexCryptoHelper", message);
        }
        this.secondary = manager;
    }

    /**
     * Reads one value from the provider at ProviderStore.CONTENT_URI, memoising results in
     * process-wide caches guarded by the ProviderStore class lock. The query runs outside that
     * lock, so a fresh Object in cacheVersion serves as a generation token that keeps a result
     * read before a reset from being cached afterwards.
     */
    @Override
    public final Object queryProviderValue() {
        PageRequest request = (PageRequest) this.primary;
        String key = (String) this.secondary;
        ContentResolver resolver = ((Context) request.context).getContentResolver();
        Object cacheKey;
        synchronized (ProviderStore.class) {
            // The first call creates the cache and registers one observer on the URI and its
            // descendants.
            if (ProviderStore.cache == null) {
                ProviderStore.cacheStale.set(false);
                ProviderStore.cache = new HashMap<>();
                ProviderStore.cacheVersion = new Object();
                ChangeObserver changeObserver = new ChangeObserver();
                resolver.registerContentObserver(ProviderStore.CONTENT_URI, true, changeObserver);
            } else if (ProviderStore.cacheStale.getAndSet(false)) {
                ProviderStore.cache.clear();
                ProviderStore.booleanCache.clear();
                ProviderStore.intCache.clear();
                ProviderStore.longCache.clear();
                ProviderStore.floatCache.clear();
                ProviderStore.cacheVersion = new Object();
            }
            // Captured while still locked; compared by identity after the query.
            cacheKey = ProviderStore.cacheVersion;
            // Nulls are cached for missing rows, so containsKey separates a key known to be absent
            // from one never queried.
            if (ProviderStore.cache.containsKey(key)) {
                String value = (String) ProviderStore.cache.get(key);
                return value == null ? null : value;
            }
            int prefixCount = ProviderStore.preloadedPrefixes.length;
        }
        String resolvedValue = null;
        Uri queryUri = ProviderStore.CONTENT_URI;
        // The key is passed as the only selection argument, and the value is read from column 1 of
        // the first row.
        Cursor cursor = resolver.query(queryUri, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String cursorValue = cursor.getString(1);
                    if (cursorValue != null && cursorValue.equals(null)) {
                        cursorValue = null;
                    }
                    resolvedValue = cursorValue;
                    synchronized (ProviderStore.class) {
                        // Skips caching when a reset happened during the query, but the value read
                        // is still returned.
                        if (cacheKey == ProviderStore.cacheVersion) {
                            ProviderStore.cache.put(key, cursorValue);
                        }
                    }
                } else {
                    // An empty cursor is recorded as a cached null; a null cursor caches nothing
                    // and returns null.
                    synchronized (ProviderStore.class) {
                        if (cacheKey == ProviderStore.cacheVersion) {
                            ProviderStore.cache.put(key, null);
                        }
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading or caching throws.
                cursor.close();
            }
        }
        return resolvedValue;
    }

    @Override
    public final void onPaymentCancelled() {
        // Records the cancel alert with properties built from the map in primary.
        Analytics.trackEventWithProperties(PaymentEvent.ALERT_PAYMENT_CANCELLED, Analytics.buildProperties((Map) this.primary));
        // While a payment is in progress, view 1 is selected, view 2 is blanked and view 1 runs
        // its page's cancel handler. Otherwise the checkout is finished with no pending result,
        // and in both cases the flag is cleared afterwards.
        if (((CheckoutSession) this.secondary).paymentInProgress) {
            ((WebViewWrapper) ((CheckoutSession) this.secondary).webView).selectView(1);
            ((WebViewWrapper) ((CheckoutSession) this.secondary).webView).loadUrl(2, "about:blank");
            ((WebViewWrapper) ((CheckoutSession) this.secondary).webView).loadUrl(1, "javascript: window.onpaymentcancel()");
        } else {
            // Sets a null pending result before finishCheckout runs.
            CheckoutSession.setPendingResult((CheckoutSession) this.secondary, null);
            ((CheckoutSession) this.secondary).finishCheckout();
        }

        ((CheckoutSession) this.secondary).paymentInProgress = false;
    }

    /**
     * Continuation whose behaviour depends on kind; each branch returns either the incoming task
     * unchanged or another task for the caller to chain on.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Every kind other than 0 and 11, including the kind 12 cleanup built in case 11:
            // drops the finished request's entry and passes the task through so callers still see
            // its outcome.
            default: {
                TokenRequestTracker tracker = (TokenRequestTracker) this.primary;
                String requestKey = (String) this.secondary;

                // Same lock case 11 holds while looking up and inserting, so removal cannot
                // interleave with that check.
                synchronized (tracker) {
                    tracker.pendingRequests.remove(requestKey);
                }

                return task;
            }
            case 0: {
                // Kind 0: resends data through the registry only when the prior task succeeded
                // with a non-null bundle containing google.messenger; otherwise the prior task is
                // returned as is.
                RequestRegistry registry = (RequestRegistry) this.primary;
                Bundle data = (Bundle) this.secondary;
                Bundle result;
                boolean hasMessenger;
                if (task.isSuccessful() && (result = (Bundle) task.getResult()) != null
                        && result.containsKey("google.messenger")) {
                    hasMessenger = true;
                } else {
                    hasMessenger = false;
                }

                if (hasMessenger) {
                    // Runnable::run makes the RESULT continuation run on whichever thread
                    // completes the send task.
                    return registry.send(data).continueWith(Runnable::run, RpcContinuations.RESULT);
                }
                return task;
            }
            case 11: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.primary;
                String requestKey = (String) this.secondary;
                Task request;
                TokenRequestTracker tracker = messaging.tokenRequestTracker;

                // Lookup and insert happen under one lock, so concurrent callers with the same key
                // share a single in-flight request instead of each sending one.
                synchronized (tracker) {
                    if ((request = (Task) tracker.pendingRequests.getOrDefault(requestKey, null)) != null) {
                        // Level 3 is Log.DEBUG, so these messages are built only when debug
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String keyText = String.valueOf(requestKey);
                            String message;
                            if (keyText.length() != 0) {
                                message = "Joining ongoing request for: ".concat(keyText);
                            } else {
                                message = new String("Joining ongoing request for: ");
                            }

                            Log.d("FirebaseMessaging", message);
                        }
                    } else {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String keyText = String.valueOf(requestKey);
                            String message;
                            if (keyText.length() != 0) {
                                message = "Making new request for: ".concat(keyText);
                            } else {
                                message = new String("Making new request for: ");
                            }

                            Log.d("FirebaseMessaging", message);
                        }

                        TokenRpc rpc = messaging.tokenRpc;
                        // Sends the previous task's result string with the default sender id,
                        // scope * and an empty Bundle, then extracts the reply.
                        Task newRequest = rpc.extractResult(rpc.sendRequest((String) task.getResult(), SenderIds.getDefaultSenderId(rpc.app), "*", new Bundle()));
                        // continueWithTask runs after success or failure, so the kind 12 helper
                        // always removes the key on the tracker's executor.
                        newRequest = newRequest.continueWithTask(tracker.executor, new FirebaseHelper(tracker, requestKey, 12));
                        // Callers that join later receive this chained task, so they also finish
                        // only after the entry has been removed.
                        tracker.pendingRequests.put(requestKey, newRequest);
                        request = newRequest;
                    }
                }

                return request;
            }
        }
    }

    @Override
    public final void saveVersion(PaymentResponse response) {
        // Kind 14 saves an OTP script, and any other kind saves a magic script; both read a
        // version string from primary.
        switch(kind){
            case 14:
                String script;
                // Nothing is saved unless the body decodes to a script; the file receives the raw
                // body and memory receives the decoded script.
                if (response.body != null &&
                        (script = SecurityUtils.decodeScript(response.body)) != null) {
                    String path = SecurityUtils.buildFilePath(((String)this.primary), RemoteConfig.getInstance().otpElfFileName);
                    // A failed write stops before the in-memory script or stored version changes,
                    // so the saved version only advances after a successful write.
                    if (!SecurityUtils.writeFile(((OtpElfStore)this.secondary).context, path, response.body)) {
                        Analytics.trackEvent(PaymentEvent.OTPELF_LOCAL_SAVE_FAILED);
                        break;
                    }
                    ((OtpElfStore)this.secondary).script = script;
                    PreferenceStore.putString(((OtpElfStore)this.secondary).context, "otpelf_version", (String)this.primary);
                }
                break;
                // Same steps as kind 14 with magic settings; a write failure ends quietly without
                // an analytics event.
                default:
                    if (response.body != null &&
                            (script = SecurityUtils.decodeScript(response.body)) != null) {
                        String path = SecurityUtils.buildFilePath(((String)this.primary), RazorpayConfig.getInstance().magicFileName);
                        if (!SecurityUtils.writeFile(((MagicStore)this.secondary).context, path, response.body)) {
                            break;
                        }
                        ((MagicStore)this.secondary).script = script;
                        PreferenceStore.putString(((MagicStore)this.secondary).context, "magic_version", (String)this.primary);
                    }
                    break;
        }
    }

    /**
     * Sets name to value on the result of source.copy() rather than on source itself, and returns
     * that result.
     */
    @Override
    public final ScriptBuilder buildFrom(RuleValue value) {
        ScriptBuilder source = (ScriptBuilder) this.primary;
        String name = (String) this.secondary;
        ScriptBuilder copy = source.copy();
        copy.set(name, value);
        return copy;
    }

    /**
     * Runs every rule in primary in ascending key order, snapshotting params.current before each
     * one and restoring the snapshot when that rule yields 2 or a non-number. Rules in secondary
     * then run in key order with no rollback. For primary keys 1 and 5, where rule 1 returns 0 and
     * rule 5 returns 2, rule 1's changes stay and rule 5's are undone.
     */
    public final void applyRules(ScriptBuilder builder, ParamsHolder params) {
        RuleContext context = new RuleContext(params);
        for (Integer key : ((TreeMap<Integer,RuleDef>) this.primary).keySet()) {
            Rule snapshot = ((Rule) params.current).clone();
            int outcome = evaluateRule(builder, ((TreeMap<Integer, RuleDef>) this.primary).get(key), context);
            // Any other numeric outcome keeps the changes the rule made.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            // Roll back to the state from before this rule ran.
            params.current = snapshot;
        }

        // All rules in this second map share the same context as the first pass.
        for (Integer key : ((TreeMap<Integer,RuleDef>) this.secondary).keySet()) {
            evaluateRule(builder, ((TreeMap<Integer,RuleDef>) this.secondary).get(key), context);
        }

    }

    /**
     * Evaluates the rule with the argument as a one-element list; a numeric result is converted to
     * int, and any other result type gives -1.
     */
    public static final int evaluateRule(ScriptBuilder builder, RuleDef rule, RuleValue argument) {
        RuleValue result = rule.evaluate(builder, Collections.singletonList(argument));
        if (result instanceof NumberValue) {
            return NumberUtils.toInt(result.numberValue());
        }

        return -1;
    }

    /**
     * Identifier 0 means no string with that name exists in the package, so null is returned
     * instead of calling getString with an invalid id.
     */
    public final String getStringByName(String name) {
        int identifier = ((Resources) this.primary).getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }

        return ((Resources) this.primary).getString(identifier);
    }

    /**
     * Decodes the payload as URL-safe Base64 (flag 8), decrypts it with the AEAD primitive of the
     * current keyset and reads the bytes as UTF-8. Malformed Base64 throws
     * IllegalArgumentException from Base64.decode, which is not caught here and reaches the
     * caller.
     */
    public final String decryptPayload(String payload) {
        String message;

        KeysetManager keysetManager = (KeysetManager) this.secondary;
        if (keysetManager == null) {
            Log.e("CalvomexCryptoHelper", "KeysetManager failed to initialize - unable to decrypt payload");
            return null;
        }

        try {
            // The keyset handle is read while holding the manager's lock; Java locks are
            // reentrant, so the inner block on the same object does not deadlock.
            synchronized (keysetManager) {
                KeysetManager current = (KeysetManager) this.secondary;
                KeyHandle handle;
                synchronized (current) {
                    handle = current.manager.getKeysetHandle();
                }
                Aead aead = (Aead) handle.getPrimitive();

                return new String(aead.decrypt(Base64.decode(payload, 8)), "UTF-8");
            }
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            message = String.valueOf(e.getMessage());
            int length = message.length();
            if (length != 0) {
                message = "Exception encountered while decrypting bytes:\n".concat(message);
            } else {
                message = new String("Exception encountered while decrypting bytes:\n");
            }

            Log.e("CalvomexCryptoHelper", message);
            return null;
        }
    }

    /**
     * Writes only the public part of the keyset, with no secret material, into an in-memory stream
     * and returns it as URL-safe Base64 (flag 8).
     */
    public final String getPublicKey() {
        if (((KeysetManager) this.secondary)== null) {
            Log.e("CalvomexCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        AuthController writer = new AuthController(stream, 2);
        try {
           synchronized ((KeysetManager) this.secondary) {
                KeysetManager current = (KeysetManager) this.secondary;
                KeyHandle handle;
                synchronized (current) {
                    handle = current.manager.getKeysetHandle();
                }
                handle.getPublicKeysetHandle().writeNoSecret(writer);
            }

            return Base64.encodeToString(stream.toByteArray(), 8);
        } catch (GeneralSecurityException | IOException e) {
            String message = String.valueOf(e.getMessage());
            int length = message.length();
            if (length != 0) {
                String prefix = "Exception encountered when attempting to get Public Key:\n";
                message = prefix.concat(message);
            } else {
                message = new String("Exception encountered when attempting to get Public Key:\n");
            }

            Log.e("CalvomexCryptoHelper", message);
            return null;
        }
    }

    /**
     * For kind 10 helpers from acquireLock. The lock is released before the channel closes, and
     * close is reached only if release returns normally; an IOException from either is logged and
     * swallowed.
     */
    public final void releaseAndClose() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Registers, under the key in secondary, a listener wrapping the completion source with the
     * host's channel service, so that channel events can complete the caller's task.
     */
    @Override
    public final void attachListener(Object host, Object completion) {
        String key = (String) this.secondary;
        ChannelOwner owner = (ChannelHost) host;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        ((ChannelService) owner.getService()).register(key, new ChannelListener(source));
    }

    /**
     * Only records the continue alert with the properties in primary; the checkout session is left
     * untouched.
     */
    @Override
    public final void onPaymentContinued() {
        Analytics.trackEventWithProperties(PaymentEvent.ALERT_PAYMENT_CONTINUE, Analytics.buildProperties((Map) this.primary));
    }
}
