package unnamed;

/**
 * Ids of the feature tiles: the player's options dialog (ordinals 0-9, dispatched by DispatchCallback kind 4) and
 * the settings hub (ordinals 10-28, dispatched by ClickHandler3 kind 18). Both dispatch on the ordinal, so the
 * order of the constants is fixed.
 */
public enum MoreFeatureType {
    Tracks,
    Video,
    Subtitle,
    Speed,
    SleepTimer,
    AspectRatio,
    Lock,
    PIPMode,
    Orientation,
    Jump,
    GeneralSetting,
    Customization,
    EPGTimeShift,
    StreamFormat,
    TimeFormat,
    ParentalControl,
    ExternalPlayer,
    PlayerSelection,
    PlayerSetting,
    Language,
    SpeedTest,
    Backup,
    ClearData,
    Purchase,
    AboutUs,
    AppUpdate,
    Share,
    Help,
    OtherApp
}
