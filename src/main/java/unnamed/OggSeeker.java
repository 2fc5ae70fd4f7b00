/*
 * Finds byte positions in an Ogg stream through a state machine driven by repeated read calls.
 * Unless the first payload page already covers the stream, read first jumps near the end and scans
 * to the last page to learn the total granule count, then returns to the first page. startSeek
 * opens a search window, read narrows it by interpolation while returning positions for the caller
 * to seek to, and then walks page by page to the target.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeks in an Ogg stream by searching the granule positions of its pages.
 */
public final class OggSeeker implements  Extractor {

    private static final int STATE_SKIP_TO_END = 0;
    private static final int STATE_READ_LAST_PAGE = 1;
    private static final int STATE_SEEK = 2;
    private static final int STATE_SKIP = 3;
    private static final int STATE_IDLE = 4;

    public final OggStreamInfo streamInfo;
    public final OggPageReader pageReader;
    public final long startPosition;
    public final long endPosition;

    public int state;
    public  long targetGranule;
    public long lowGranule;
    public long lowPosition;
    public long highGranule;
    public long highPosition;
    public  long firstPagePosition;
    public long totalGranules;


  public OggSeeker(OggStreamInfo streamInfo, long startPosition, long endPosition,
      long firstPayloadPageSize, long firstPayloadPageGranulePosition, boolean firstPayloadPageIsLast) {
    com.google.android.exoplayer2.util.a.a(startPosition >= 0 && endPosition > startPosition);
    this.streamInfo = streamInfo;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    // A first page spanning the whole range, say 4000 bytes from 0 to 4000, or a page flagged as
    // last already holds the total, so no end scan is needed.
    if (firstPayloadPageSize == endPosition - startPosition || firstPayloadPageIsLast) {
      totalGranules = firstPayloadPageGranulePosition;
      state = STATE_IDLE;
    } else  {
      state = STATE_SKIP_TO_END;
    }
    pageReader = new OggPageReader();
  }

  @Override
  public SeekMap createSeekMap() {
    // Null until a non-zero total is stored; OggSeekMap divides by totalGranules, so it must not
    // exist before then.
    return totalGranules != 0 ?  new OggSeekMap() : null;
  }

  @Override
  public void startSeek(long timeUs) {
    // The SEEK state of read narrows the bounds set here, which start as the whole stream.
    targetGranule = com.google.android.exoplayer2.util.e.j(timeUs, 0, totalGranules - 1);
    state = STATE_SEEK;
    lowPosition = startPosition;
    highPosition = endPosition;
    lowGranule = 0;
    highGranule = totalGranules;
  }

  /**
   * @return a seek position, -1 when idle, or -(granule + 2) once the target page is reached
   */
  @Override
  public long read(ExtractorInput input) throws IOException {
    switch (state) {
      case STATE_IDLE:
        return -1;
      case STATE_SKIP_TO_END:
        firstPagePosition = input.getPosition();
        state = STATE_READ_LAST_PAGE;

        // Returns a position near the end for the caller to seek to before the last-page scan;
        // when that position is not past the first page, the scan starts right here instead.
        long lastPageSearchPosition = endPosition - 65307;
        if (lastPageSearchPosition > firstPagePosition) {
          return lastPageSearchPosition;
        }
        // There are no pages left to skip, fall through.
      case STATE_READ_LAST_PAGE:
        break;
      case STATE_SEEK:
        // Narrow the search range around the target granule and estimate the next position.
        long seekPosition;
        if (lowPosition == highPosition) {
          seekPosition = -1;
        } else {
          long currentPosition = input.getPosition();
          // No page before highPosition: retry from lowPosition, unless already there, which means
          // the window holds no page at all.
          if (!pageReader.skipToPage(input, highPosition)) {
            if (lowPosition == currentPosition) {
              throw new IOException("No ogg page can be found.");
            }
            seekPosition = lowPosition;
          } else {
            pageReader.readPage(input, false);
            input.resetPeekPosition();
            long granuleDistance = targetGranule - pageReader.granulePosition;
            int pageSize = pageReader.headerSize + pageReader.bodySize;
            // A page up to 72000 granules before the target ends the estimating.
            if (0 <= granuleDistance && granuleDistance < 72000) {
              seekPosition = -1;
            } else {
              if (granuleDistance < 0) {
                highPosition = currentPosition;
                highGranule = pageReader.granulePosition;
              } else {
                lowPosition = input.getPosition() + pageSize;
                lowGranule = pageReader.granulePosition;
              }
              // A window under 100000 bytes is walked page by page from lowPosition.
              if (highPosition - lowPosition < 100000) {
                highPosition = lowPosition;
                seekPosition = lowPosition;
              } else {
                // Example: read position 200000, page size 4000, page granule 100000, target
                // 196000, highPosition 1000000, highGranule 480000 gives lowPosition 204000 and
                // 796000 * 96000 / 380000 + 196000 = 397094, before e.j with 204000 and 999999.
                long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                long nextPosition = input.getPosition() - offset;
                seekPosition = com.google.android.exoplayer2.util.e.j(
                    (highPosition - lowPosition) * granuleDistance / (highGranule - lowGranule) + nextPosition,
                    lowPosition, highPosition - 1);
              }
            }
          }
        }
        if (seekPosition != -1) {
          return seekPosition;
        }
        state = STATE_SKIP;
        // Close enough, fall through and skip page by page.
      case STATE_SKIP:
        while (true) {
          // Each pass peeks the next page; the first page past the target stops the walk, leaving
          // the input at its start.
          pageReader.skipToPage(input, -1);
          pageReader.readPage(input, false);
          if (pageReader.granulePosition > targetGranule) {
            input.resetPeekPosition();
            state = STATE_IDLE;
            // lowGranule 190000 returns -190002; the +2 turns granule 0 into -2, apart from the -1
            // idle result.
            return -(lowGranule + 2);
          }
          input.skipFully(pageReader.headerSize + pageReader.bodySize);
          lowPosition = input.getPosition();
          lowGranule = pageReader.granulePosition;
        }
      default:
        throw new IllegalStateException();
    }

    // Read the granule position of the last page to get the total number of granules.
    pageReader.reset();
    if (!pageReader.skipToPage(input, -1)) {
      throw new EOFException();
    }

    pageReader.readPage(input, false);

    input.skipFully(pageReader.headerSize + pageReader.bodySize);
    long lastGranule = pageReader.granulePosition;
    // Stops at a page with flag bit 4 set, at the end of the data or range, or when a page can't
    // be read.
    while (!((pageReader.flags & 4) == 4)
        && pageReader.skipToPage(input, -1) && input.getPosition() < endPosition) {
      if (!pageReader.readPage(input, true)) {
        break;
      }
      try {
        input.skipFully(pageReader.headerSize + pageReader.bodySize);
      } catch (EOFException e) {
        break;
      }
      lastGranule = pageReader.granulePosition;
    }
    totalGranules = lastGranule;
    state = STATE_IDLE;
    // Sends the caller back to where reading left off before the jump to the end.
    return firstPagePosition;
  }

  public final class OggSeekMap implements SeekMap {

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // Example: 2000000 us at 48000 Hz is granule 96000; with start 0, end 10000000 and a total
      // of 480000, the estimate is 2000000 - 30000 = 1970000.
      long targetGranule = timeUs * streamInfo.sampleRate / 1000000L;
      long startPosition = OggSeeker.this.startPosition;
      long endPosition = OggSeeker.this.endPosition;
      // Estimate the position linearly, leaving room for the page header.
      long estimatedPosition =
          startPosition
              + (targetGranule * (endPosition - startPosition) / totalGranules)
              - 30000;
      estimatedPosition = com.google.android.exoplayer2.util.e.j(estimatedPosition, startPosition, endPosition - 1);
      return new SeekPoints(new SeekPoint(timeUs, estimatedPosition));
    }

    @Override
    public long getDurationUs() {
      // 480000 granules at 48000 Hz give 10000000 us.
      return (totalGranules * 1000000L) / streamInfo.sampleRate;
    }

  }


}
