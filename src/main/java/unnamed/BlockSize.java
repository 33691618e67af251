package unnamed;

/** Width and height of a template block, from its size map. */
public class BlockSize {
    public int width;
    public int height;
}
