package unnamed;

/**
 * Empty class whose only role is to implement ActionBarContextView.Callback.
 */
public final class EpicenterBounds implements ActionBarContextView.Callback
{
}
