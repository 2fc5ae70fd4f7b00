package unnamed;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

/** A listener for changes to the {@link Cues}. */
public interface CueListener extends TextOutput {

    @Deprecated
    void onCues(List<Cue> cues);

    /** Called when there is a change in the {@link Cue Cues}. */
    void onCues(CueGroup cues);
}
