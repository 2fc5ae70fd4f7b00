package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Decodes the metadata held in one input buffer.
 */
public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer inputBuffer);
}
