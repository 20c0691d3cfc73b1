package app.worker2;

/**
 * 标签持有者，保存一个数值，并通过 {@link Resolver} 将其代入“#”占位格式得到标签文本。
 * 该类为 final，不可被继承。
 */
public final class LabelHolder {

    /** 提供类型代码和格式表的标签来源 */
    public LabelSource source;

    /** 要代入标签的数值 */
    public int index;

    /** 标签文本缓存 */
    private String label;

    /**
     * 返回标签文本，首次调用时生成并缓存。
     * 类型代码为 62、64 或 70 时，数值按千分之一显示为小数。
     *
     * @return 标签文本
     */
    public final String getLabel() {
        // The text is built only once, so later changes to index or source do not change the
        // cached label.
        if (label == null) {
            if (source.code == 62 || source.code == 64 || source.code == 70) {
                // This uses float division, so index 1500 becomes "1.5" and index 2000 becomes
                // "2.0".
                label = Resolver.replace(source.template,"#",String.valueOf(((float) index) / 1000.0F));
            } else {
                label = Resolver.replace(source.template,"#",String.valueOf(index));

            }
        }
        return label;
    }
}
