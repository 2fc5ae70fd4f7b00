package unnamed;

/** Base of the listener types (OnMetadataListener's parent); no member of it is called. */
public interface BaseListener {
}
