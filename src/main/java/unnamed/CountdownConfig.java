package unnamed;

import cn.iwgang.countdownview.DynamicConfig;

/**
 * Which fields a CountdownView shows; hands on to CountdownView's own {@link DynamicConfig}
 * (apply with {@code countdownView.dynamicShow(config.toDynamicConfig())}). A field left null keeps
 * the view's current setting.
 */
public final class CountdownConfig {
    public final Boolean showDay;
    public final Boolean showHour;

    private CountdownConfig(Builder builder) {
        this.showDay = builder.showDay;
        this.showHour = builder.showHour;
    }

    /** The same choices as CountdownView's DynamicConfig. */
    public DynamicConfig toDynamicConfig() {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        if (showDay != null) {
            builder.setShowDay(showDay);
        }
        if (showHour != null) {
            builder.setShowHour(showHour);
        }
        return builder.build();
    }

    public static final class Builder {
        public Boolean showDay;
        public Boolean showHour;

        public CountdownConfig build() {
            return new CountdownConfig(this);
        }
    }
}
