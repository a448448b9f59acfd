/*
 * OkHttp interceptor that sends each request on unchanged, as a copy built from its builder.
 */
package unnamed;

public final class WrapperHandler implements okhttp3.Interceptor {
   @Override
   public final okhttp3.Response intercept(Chain context) throws java.io.IOException {
      okhttp3.Request.Builder data = context.request().newBuilder();
      return context.proceed(data.build());
   }
}
