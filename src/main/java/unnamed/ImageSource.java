package unnamed;

/**
 * 图片来源类型
 */
public enum ImageSource {
    /**
     * drawable 资源
     */
    DrawableResource,

    /**
     * 文件路径
     */
    FilePath,

    /**
     * 字节数组
     */
    ByteArray

}
