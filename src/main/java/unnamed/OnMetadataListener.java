/*
 * Listener type extending BaseListener, holding only an empty nested MetadataCallback interface.
 */
package unnamed;

public interface OnMetadataListener extends BaseListener {
  interface MetadataCallback {

  }
}
