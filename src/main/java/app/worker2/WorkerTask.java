package app.worker2;

import lib.Static;

/**
 * 计数调度器：execute() 被调用超过 5 次后，每次调用都会重新加载语言数据，
 * 并根据注册表中的 {@code indLanguage} 标志选择要刷新的缓存。
 * 该类为 final，不可被继承。
 */
public final class WorkerTask extends BaseWorker {

    /** 记录 execute() 被调用的次数 */
    public static int callCount;

    static {
        Static.regClass(67);
        cinitclone();
    }

    /**
     * 调用次数超过 5 次后执行实际逻辑：重新加载语言数据，
     * 再根据注册表中的 {@code indLanguage} 标志刷新对应的缓存。
     */
    @Override
    public final void execute() {
        // The count is compared before it is incremented, so the first six calls do nothing and
        // reloading starts on the seventh call.
        if (callCount++ > 5) {
            if (Registry.find("indLanguage") >= 0) {
                LanguageDb.reload();
                LanguageDb.languageCache.flush();
            } else {
                LanguageDb.reload();
                LanguageDb.defaultCache.flush();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // Resetting to zero makes the next six calls skip reloading again.
        callCount = 0;
    }
}
