package unnamed;

/**
 * Marker interface that adds no members to BackgroundTintable.
 */
public interface ShowDefaultActivity extends BackgroundTintable {
}
