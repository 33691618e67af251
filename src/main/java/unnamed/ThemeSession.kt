package unnamed

/** The style resource the SDK's screens are themed with (set through the launcher's setLevel). */
class ThemeSession {
    var level: Int = 0
}
