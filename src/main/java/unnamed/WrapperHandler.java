package unnamed;

public final class WrapperHandler implements ResponseBuilder {
   @Override
   public final HeaderReader buildResponse(RequestContext context) {
      RequestData data = context.request.toData();
      // The request is rebuilt from its data form before the chain continues.
      return context.proceed(new HttpRequestBuilder(data));
   }
}
