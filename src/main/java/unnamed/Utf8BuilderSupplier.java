/*
 * Supplies a new Utf8Old.Cache on every get call, through one shared stateless INSTANCE.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8BuilderSupplier implements Supplier {

	public static final Utf8BuilderSupplier INSTANCE = new Utf8BuilderSupplier();

	@Override
	public final Object get() {
		int i = Utf8Old.b;
		return new Utf8Old.Cache();
	}
}
