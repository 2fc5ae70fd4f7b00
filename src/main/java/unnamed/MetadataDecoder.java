/*
 * Contract for turning one metadata input buffer into a Metadata object.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer inputBuffer);
}
