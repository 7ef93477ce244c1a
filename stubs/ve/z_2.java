// Stand-in for retrofit2.Retrofit (obfuscated ve.z_2; app.http.z_2 extends it as the second name): create() makes
// a java.lang.reflect.Proxy of the interface; each method becomes a POST to the base URL + its xe.o_2 path, with
// its xe.Field parameters form-encoded or its xe.a_2 parameter as JSON, and the xe.k_2 headers. The reply is read
// into the Call's type argument with the converter's Gson. The outside hosts go where the setting fillform.hosts
// says (servers.Outside).
package ve;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import servers.Outside;

public class z_2 {
    final String baseUrl;
    final Gson gson;

    protected z_2(String baseUrl, List<we.a_2> converters) {
        this.baseUrl = baseUrl;
        this.gson = converters.get(0).gson;
    }

    // create(service)
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, m, args) ->
                m.isDefault() ? InvocationHandler.invokeDefault(proxy, m, args) : new HttpCall<>(m, args));
    }

    // Retrofit.Builder
    public static class b_2 {
        protected String baseUrl;
        // converterFactories
        public final List<we.a_2> c = new ArrayList<>();

        // baseUrl
        public b_2 b(String url) {
            baseUrl = url;
            return this;
        }

        // addConverterFactory
        public b_2 a(we.a_2 factory) {
            c.add(factory);
            return this;
        }

        // build
        public z_2 c() {
            // No checks here, while Retrofit's build throws when the base URL is unset and baseUrl
            // rejects a URL that does not end in a slash.
            return new z_2(baseUrl, c);
        }
    }

    final class HttpCall<T> implements app.http.b_2<T> {
        final Method method;
        final Object[] args;

        HttpCall(Method method, Object[] args) {
            this.method = method;
            this.args = args;
        }

        @Override
        public void R(d_2<T> callback) {
            // Can be enqueued again, while Retrofit throws IllegalStateException when a Call is
            // run a second time.
            new Thread(() -> {
                Runnable done;
                try {
                    T body = execute();
                    done = () -> callback.j(this, new y<>(body));
                } catch (Exception e) {
                    done = () -> callback.i(this, e);
                }
                new Handler(Looper.getMainLooper()).post(done);
            }).start();
        }

        T execute() throws Exception {
            Map<String, String> headers = new HashMap<>();
            xe.k_2 h = method.getAnnotation(xe.k_2.class);
            if (h != null) for (String header : h.value()) {
                int colon = header.indexOf(':');
                // A header with no colon is skipped here, while Retrofit throws
                // IllegalArgumentException for it.
                if (colon > 0) headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
            Map<String, String> fields = new LinkedHashMap<>();
            String json = null;
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) for (Annotation a : annotations[i]) {
                // Form fields are taken on any method, while Retrofit accepts @Field only on a
                // method marked @FormUrlEncoded.
                if (a instanceof xe.Field f && args[i] != null) fields.put(f.value(), String.valueOf(args[i]));
                if (a instanceof xe.a_2) json = gson.toJson(args[i]);
            }
            String url = URI.create(baseUrl).resolve(method.getAnnotation(xe.o_2.class).value()).toString();
            String reply = json != null
                    ? Outside.send("POST", url, headers, "application/json; charset=UTF-8", json, 10000)
                    : Outside.send("POST", url, headers, "application/x-www-form-urlencoded; charset=UTF-8", Outside.form(fields), 10000);
            Type call = method.getGenericReturnType();
            return reply == null ? null : gson.fromJson(reply, call instanceof ParameterizedType t ? t.getActualTypeArguments()[0] : Object.class);
        }
    }
}
