/*
 * Holds a lazily created singleton and two static calls that forward setup and display mode to the
 * PromoManager singleton; those calls never touch the instance, so they need no getInstance first.
 */
package unnamed;

import android.content.Context;

import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;

/**
 * 直接采用 PromoManager 进行配置
 */
@SuppressWarnings("unused")
public class PromoHelper {
    /**
     * 单例
     */
    private volatile static PromoHelper instance;

    /**
     * 私有化构造器
     */
    private PromoHelper() {
        //do nothing
    }

    /**
     * 获得该类的单例对象
     *
     * @return 单例
     */
    public static PromoHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building one.
        if (instance == null) {
            synchronized (PromoHelper.class) {
                if (instance == null) {
                    instance = new PromoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 使用 PromoInitConfig 初始化
     */
    public static void initialize(Context context, PromoInitConfig promoInitConfig) {
        PromoManager.getInstance().initWithPromoInitConfig(context, promoInitConfig);
    }

    public static void setDisplayMode(String mode) {
        PromoManager.getInstance().setDisplayMode(mode);
    }
}
