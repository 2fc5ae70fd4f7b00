package unnamed;

import java.util.List;

/** A listener for changes to the {@link Cues}. */
public interface CueListener {

    @Deprecated
    void onCues(List<Cue> cues);

    /** Called when there is a change in the {@link Cue Cues}. */
    void onCues(Cues cues);
}
