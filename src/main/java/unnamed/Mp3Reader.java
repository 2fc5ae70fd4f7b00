/*
 * Turns an MPEG audio elementary stream into samples for one track: consume runs a three-state
 * machine that finds the frame sync, collects the four-byte header, then copies the frame body to
 * the TrackOutput. createTracks must run before consume, which checks trackOutput. The format is
 * emitted once from the first valid header; timestamps come from packetStarted and advance by one
 * frame duration per completed frame. seek clears the machine and timing so the next data is
 * resynchronized.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Parses a continuous MP3 byte stream and extracts individual frames.
 */
public final class Mp3Reader implements ElementaryStreamReader {

  private static final int STATE_FINDING_HEADER = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  private static final long TIME_UNSET = -9223372036854775807L;

  public final ParsableByteArray headerBuffer;
  public final MpegAudioUtil.Header header;
  public final String trackId;

  public String formatId;
  public TrackOutput trackOutput;

  public int state;
  public int frameBytesRead;
  public boolean hasOutputFormat;
  public long frameDurationUs;
  public int sampleSize;
  public boolean foundFirstFrame;

  public long timeUs;

  public Mp3Reader(String trackId) {
    state = STATE_FINDING_HEADER;
    headerBuffer = new ParsableByteArray(4);
    // Byte 0 stays 0xFF, the sync byte findHeader matched, so only bytes 1 to 3 are ever written.
    headerBuffer.getData()[0] = (byte) 0xFF;
    header = new MpegAudioUtil.Header();
    timeUs = TIME_UNSET;
    this.trackId = trackId;
  }

  @Override
  public void seek() {
    state = STATE_FINDING_HEADER;
    frameBytesRead = 0;
    foundFirstFrame = false;
    timeUs = TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    // generateNewId must come first; the format and track ids read next belong to that new id.
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // An unset PES time keeps the running timestamp, so frames in packets without a time continue
    // from the previous one.
    if (pesTimeUs != TIME_UNSET) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkStateNotNull(trackOutput);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_HEADER:
          findHeader(data);
          break;
        case STATE_READING_HEADER:
          readHeaderRemainder(data);
          break;
        case STATE_READING_FRAME:
          readFrameRemainder(data);
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  private void findHeader(ParsableByteArray scratch) {
    byte[] data = scratch.getData();
    int startOffset = scratch.getPosition();
    int endOffset = scratch.limit();
    for (int i = startOffset; i < endOffset; i++) {
      boolean found = (data[i] & 0xFF) == 0xFF;
      // foundFirstFrame carries whether the previous byte was 0xFF, even across consume calls, so
      // a sync split between two packets is still found; a match needs that byte followed by one
      // with its top three bits set.
      boolean secondCheck = foundFirstFrame && (data[i] & 0xE0) == 0xE0;
      foundFirstFrame = found;
      if (secondCheck) {
        scratch.setPosition(i + 1);
        foundFirstFrame = false;
        headerBuffer.getData()[1] = data[i];
        frameBytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    scratch.setPosition(endOffset);
  }

  private void readHeaderRemainder(ParsableByteArray scratch) {
    int targetLength = 4;
    // frameBytesRead starts at 2 here, so at most two bytes are read, possibly over several calls.
    int bytesToRead = Math.min(scratch.bytesLeft(), targetLength - frameBytesRead);
    scratch.readBytes(headerBuffer.getData(), frameBytesRead, bytesToRead);
    frameBytesRead += bytesToRead;
    if (frameBytesRead < targetLength) {
      return;
    }

    headerBuffer.setPosition(0);
    if (!header.setForHeaderData(headerBuffer.readInt())) {
      // We have invalid data. Re-synchronize.
      frameBytesRead = 0;
      state = STATE_FINDING_HEADER;
      return;
    }

    sampleSize = header.frameSize;
    if (!hasOutputFormat) {
      // Integer microseconds per frame; for example 1152 samples at 44100 Hz gives 26122.
      frameDurationUs = (1000000L * header.samplesPerFrame) / header.sampleRate;
      Format.Builder builder = new Format.Builder();
      builder.setId(formatId);
      builder.setSampleMimeType(header.mimeType);
      builder.setMaxInputSize(4096);
      builder.setChannelCount(header.channels);
      builder.setSampleRate(header.sampleRate);
      builder.setLanguage(trackId);
      Format format = builder.build();
      trackOutput.format(format);
      hasOutputFormat = true;
    }

    headerBuffer.setPosition(0);
    // The header goes out as sample data and frameBytesRead stays at 4, so the frame size counts
    // the header and the body read adds only sampleSize minus 4 bytes.
    trackOutput.sampleData(headerBuffer, targetLength);
    state = STATE_READING_FRAME;
  }

  private void readFrameRemainder(ParsableByteArray scratch) {
    int bytesToRead = Math.min(scratch.bytesLeft(), sampleSize - frameBytesRead);
    trackOutput.sampleData(scratch, bytesToRead);
    frameBytesRead += bytesToRead;
    if (frameBytesRead < sampleSize) {
      return;
    }
    // With no timestamp known yet, frame bytes still go out but no sample metadata is committed
    // and the time does not advance.
    if (timeUs != TIME_UNSET) {
      trackOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
      timeUs += frameDurationUs;
    }
    frameBytesRead = 0;
    state = STATE_FINDING_HEADER;
  }
}
