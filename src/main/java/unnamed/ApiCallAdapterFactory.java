/*
 * For an ApiCall<X> return type, builds the type Observable<X> and asks the wrapped RxJava2
 * factory for its adapter. It then returns an adapter that reports that adapter's response type
 * and wraps each Observable it adapts. One delegate serves both ApiCall and other return types, so
 * however it was created applies to every ApiService method.
 */
package unnamed;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit call adapter for {@link ApiCall} return types. It asks retrofit's RxJava2 adapter for
 * the matching {@code Observable<T>} adapter (so {@code ApiCall<Foo>}, {@code ApiCall<Response<Foo>>}
 * and {@code ApiCall<Result<Foo>>} behave as their Observable forms) and wraps what it makes in an
 * ApiCall. Other return types go to the RxJava2 adapter unchanged.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory delegate;

    public ApiCallAdapterFactory(RxJava2CallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    /** Calls run synchronously on the thread that subscribes (see ApiCall.h / subscribeOn). */
    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Return types other than ApiCall, plain Observable included, go straight to the delegate,
        // which returns null for types it does not handle.
        if (getRawType(returnType) != ApiCall.class) {
            return delegate.get(returnType, annotations, retrofit);
        }
        // A raw ApiCall has no value type from which to build Observable<X>, so it is rejected.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo> or ApiCall<? extends Foo>");
        }
        // The upper bound is taken, so ApiCall<? extends Foo> resolves to Foo.
        Type valueType = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> observableAdapter = (CallAdapter<Object, Object>) delegate.get(
                new ObservableOf(valueType), annotations, retrofit);
        // Null here means the delegate declined the Observable form, and Retrofit then tries its
        // other factories.
        if (observableAdapter == null) {
            return null;
        }
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return observableAdapter.responseType();
            }

            @Override
            public ApiCall<?> adapt(Call<Object> call) {
                // For an Observable return type the delegate adapts to an Observable, so the cast
                // holds; wrap then puts it inside a new ApiCall.
                return ApiCall.wrap((Observable<?>) observableAdapter.adapt(call));
            }
        };
    }

    /** The type {@code Observable<valueType>}. */
    static final class ObservableOf implements ParameterizedType {
        private final Type valueType;

        ObservableOf(Type valueType) {
            this.valueType = valueType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{valueType};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            // Matches any ParameterizedType with the same raw type, null owner and arguments, so
            // this compares equal to a reflected Observable<X>.
            return other instanceof ParameterizedType
                    && ((ParameterizedType) other).getRawType() == Observable.class
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            // Agrees with equals, because equal instances share their arguments and the Observable
            // raw type.
            return Arrays.hashCode(getActualTypeArguments()) ^ Observable.class.hashCode();
        }

        @Override
        public String toString() {
            return "io.reactivex.Observable<" + valueType.getTypeName() + ">";
        }
    }
}
