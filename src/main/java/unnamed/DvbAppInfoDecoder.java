/*
 * Parses one application-information section into Metadata. After checking the table byte, it
 * walks each application entry and takes a base URL from descriptor tag 2 with protocol 3 and a
 * name from tag 0x15. Each entry where both were found yields an AppInfoTable. Byte end offsets
 * are precomputed and the reader is re-seated at each one, so unparsed bytes are skipped. Returns
 * null when the first byte differs or no entry qualified.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {

  public DvbAppInfoDecoder() {}

  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Sections whose first byte is not 116 are ignored.
    if (buffer.get() != 116) {
      return null;
    }

    // The bit array reads from the start of the backing array, so byte 0 is the table byte already
    // checked; skipping 12 bits passes it and four more bits.
    ParsableBitArray sectionData = new ParsableBitArray(buffer.array(), buffer.limit());
    sectionData.skipBits(12);
    int sectionLength = sectionData.readBits(12);
    // The length counts from after its own field and includes a 4-byte trailer. For example,
    // length 100 read at byte 3 gives 3 + 100 - 4 = 99.
    int sectionEnd = sectionData.getBytePosition() + sectionLength - 4;
    sectionData.skipBits(44);
    sectionData.skipBytes(sectionData.readBits(12));
    sectionData.skipBits(16);
    List<AppInfoTable> applications = new ArrayList<>();
    while (sectionData.getBytePosition() < sectionEnd) {
      sectionData.skipBits(48);
      int applicationDescriptorType = sectionData.readBits(8);
      sectionData.skipBits(4);
      int descriptorsLoopLength = sectionData.readBits(12);
      int endDescriptor = sectionData.getBytePosition() + descriptorsLoopLength;
      String baseUrl = null;
      String applicationName = null;


      // Parse application descriptors.
      while (sectionData.getBytePosition() < endDescriptor) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int descriptorDataEnd = sectionData.getBytePosition() + descriptorLength;
        if (descriptorTag == 2) {
          int protocolId = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (protocolId == 3) {
            while (sectionData.getBytePosition() < descriptorDataEnd) {
              int urlLength = sectionData.readBits(8);
              Charset charset = Charsets.US_ASCII;
              byte[] urlBytes = new byte[urlLength];
              sectionData.readBytes(urlBytes, 0, urlLength);
              // Each URL entry overwrites baseUrl, so the last one in the descriptor wins; its
              // extensions are skipped by their lengths.
              baseUrl = new String(urlBytes, charset);
              int urlExtensionCount = sectionData.readBits(8);
              for (int i = 0; i < urlExtensionCount; i++) {
                sectionData.skipBytes(sectionData.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 0x15) {
          Charset charset = Charsets.US_ASCII;
          byte[] nameBytes = new byte[descriptorLength];
          sectionData.readBytes(nameBytes, 0, descriptorLength);
          applicationName = new String(nameBytes, charset);
        }
        // Re-seats to the descriptor's declared end, skipping unknown tags and any bytes the
        // branches above left unread.
        sectionData.setPosition(descriptorDataEnd * 8);
      }
      sectionData.setPosition(endDescriptor * 8);

      if (baseUrl != null && applicationName != null) {
        applications.add(new AppInfoTable(applicationDescriptorType, StringFormatter.format(
            baseUrl, applicationName)));
      }
    }

    if (applications.isEmpty()) {
      return null;
    }
    return new Metadata(applications);
  }

}
