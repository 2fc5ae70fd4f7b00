/*
 * Guava predicate that is true for any non-null input; a non-null value that is not a String fails
 * the cast.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class NonNullStringPredicate implements Predicate {
    public static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    @Override
    public final boolean apply(Object obj) {
        return (String)obj != null;
    }
}
