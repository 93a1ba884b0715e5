/*
 * Process-wide switches, counters and one colour string, kept in static fields whose initializers
 * are the defaults until a setter runs. Each field has a short getter or setter, and most also
 * have descriptive aliases further down. Aliases of one field share its storage, so a write
 * through any name is seen by every other name. Setters store what they are given: any boolean,
 * any long including zero or negative, and any non-null colour text.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全域開關與數值設定。
 */
public abstract class RemoteFlags {
    /**
     * Flags start true except flagB, flagC, flagD, flagF, flagG, flagH, flagJ, flagO0, flagD0,
     * flagI0, flagJ0, flagL0, flagM0 and flagCapV, which have no initializer and so start false.
     */
    public static boolean flagA = true;
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    public static boolean flagE = true;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagH;
    public static boolean flagI = true;
    public static boolean flagJ;
    public static boolean flagK = true;
    public static boolean flagL = true;
    public static boolean flagM = true;
    public static boolean flagN0 = true;
    public static boolean flagO0;
    public static boolean flagP = true;
    public static boolean flagQ = true;
    public static boolean flagR = true;
    public static boolean flagS = true;
    public static boolean flagT = true;
    public static boolean flagU = true;
    public static boolean flagV = true;
    public static boolean flagW = true;
    public static boolean flagX = true;
    public static boolean flagY = true;
    public static boolean flagZ = true;
    public static boolean flagB0 = true;
    public static boolean flagC0 = true;
    public static boolean flagD0;
    public static boolean flagE0 = true;
    public static boolean flagF0 = true;
    public static boolean flagG0 = true;
    public static boolean flagH0 = true;
    public static boolean flagI0;
    public static boolean flagJ0;
    public static boolean flagK0 = true;
    public static boolean flagL0;
    public static boolean flagM0;
    public static boolean flagP0 = true;
    public static boolean flagQ0 = true;
    public static boolean flagR0 = true;
    public static boolean flagS0 = true;
    public static boolean flagT0 = true;
    public static boolean flagU0 = true;
    public static boolean flagV0 = true;
    public static boolean flagCapB = true;
    public static boolean flagCapF = true;
    public static boolean flagCapG = true;
    public static boolean flagCapH = true;
    public static boolean flagCapI = true;
    public static boolean flagCapJ = true;
    public static boolean flagCapK = true;
    public static boolean flagCapL = true;
    public static boolean flagCapM = true;
    public static boolean flagCapN = true;
    public static boolean flagCapO = true;
    public static boolean flagCapP = true;
    public static boolean flagCapQ = true;
    public static boolean flagCapR = true;
    public static boolean flagCapS = true;
    public static boolean flagCapT = true;
    public static boolean flagCapU = true;
    public static boolean flagCapV;
    public static boolean flagCapW = true;
    public static boolean flagCapX = true;
    public static boolean flagCapY = true;
    public static boolean flagCapZ = true;

    /**
     * limitN (default 10) is written by setSplashTime and read by getSplashInterTimeout; limitO
     * (default 5) is written by setInterLoadTime and read by getOpenAdTimeoutSeconds.
     */
    public static long limitA0 = 1L;
    public static long limitN = 10L;
    public static long limitO = 5L;
    public static long limitCapA = 2L;
    public static long limitCapD = 1L;
    public static long limitCapE = 1L;

    public static String themeColor = "#08A79F";

    /**
     * flagA is also written by setInterLangSelectEnable and read by getLanguageInterstitialFlag;
     * the short pair has no checks or side effects.
     */
    public static boolean getFlagA() {
        return flagA;
    }

    public static void setFlagA(boolean z) {
        flagA = z;
    }

    /**
     * flagB starts false, is also written by setOpenAdResultAbTesting and is read by
     * useOpenAdForInter.
     */
    public static boolean getFlagB() {
        return flagB;
    }

    public static void setFlagB(boolean z) {
        flagB = z;
    }

    /**
     * flagC0 is also written by setCompletedMediumNativeEnable.
     */
    public static boolean getFlagC0() {
        return flagC0;
    }

    public static void setFlagC0(boolean z) {
        flagC0 = z;
    }

    /**
     * flagD0 starts false and is also written by setWelcomeNativeAbTesting.
     */
    public static boolean getFlagD0() {
        return flagD0;
    }

    public static void setFlagD0(boolean z) {
        flagD0 = z;
    }

    /**
     * flagE has no short getter; it is read through getNativeAdsEnabled and also written by
     * setNativeBackgroundRequestEnable.
     */
    public static void setFlagE(boolean z) {
        flagE = z;
    }

    public static boolean getFlagE0() {
        return flagE0;
    }

    public static void setFlagE0(boolean z) {
        flagE0 = z;
    }

    /**
     * flagF is also written by setResultNativeTopAbTesting.
     */
    public static void setFlagF(boolean z) {
        flagF = z;
    }

    public static void setFlagF0(boolean z) {
        flagF0 = z;
    }

    /**
     * flagG is also written by setToolsTopBannerAbTesting.
     */
    public static void setFlagG(boolean z) {
        flagG = z;
    }

    /**
     * flagG0 is also written by setAppReportInterEnable and read by appReportInterAd.
     */
    public static boolean getFlagG0() {
        return flagG0;
    }

    public static void setFlagG0(boolean z) {
        flagG0 = z;
    }

    /**
     * flagH is also written by setMainNativeFixExp.
     */
    public static void setFlagH(boolean z) {
        flagH = z;
    }

    /**
     * flagI0 holds runtime state rather than a remote key; isAppOpenShowing and setAppOpenShowing
     * use the same field, and it starts false.
     */
    public static boolean getFlagI0() {
        return flagI0;
    }

    public static void setFlagI0(boolean z) {
        flagI0 = z;
    }

    /**
     * flagJ0 starts false and is also written by setResumeAdPending.
     */
    public static boolean getFlagJ0() {
        return flagJ0;
    }

    public static void setFlagJ0(boolean z) {
        flagJ0 = z;
    }

    /**
     * flagL is also written by setNotificationScreenBannerEnable and read by
     * getNotificationBannerEnabled.
     */
    public static boolean getFlagL() {
        return flagL;
    }

    public static void setFlagL(boolean z) {
        flagL = z;
    }

    /**
     * flagN0 is also written by setBatteryProtectScreenNativeEnable.
     */
    public static boolean getFlagN0() {
        return flagN0;
    }

    public static void setFlagN0(boolean z) {
        flagN0 = z;
    }

    /**
     * flagS is also written by setAlwaysShowWelcomeScreen and read by isWelcomeEnabled.
     */
    public static void setFlagS(boolean z) {
        flagS = z;
    }

    /**
     * flagT0 is also written by setMireRiaBackInterstitialEnable.
     */
    public static boolean getFlagT0() {
        return flagT0;
    }

    public static void setFlagT0(boolean z) {
        flagT0 = z;
    }

    /**
     * flagU is also written by setDeviceInfoBottomBannerEnable.
     */
    public static boolean getFlagU() {
        return flagU;
    }

    public static void setFlagU(boolean z) {
        flagU = z;
    }

    /**
     * flagV is also written by setLoadNativeOnSplash and read by isNativePreloadEnabled.
     */
    public static boolean getFlagV() {
        return flagV;
    }

    public static void setFlagV(boolean z) {
        flagV = z;
    }

    /**
     * flagW is also written by setBatterySaverInterstitialEnable.
     */
    public static boolean getFlagW() {
        return flagW;
    }

    public static void setFlagW(boolean z) {
        flagW = z;
    }

    /**
     * flagD starts false, is also written by setAlwaysShowLanguageScreen and is read by
     * isLanguageRepeatEnabled.
     */
    public static void setFlagD(boolean z) {
        flagD = z;
    }

    /**
     * limitA0 starts at 1, is also written by setDarkLightInterstitialCounter and is read by both
     * darkLightInterCap and getInterstitialCap.
     */
    public static long getLimitA0() {
        return limitA0;
    }

    public static void setLimitA0(long limit) {
        limitA0 = limit;
    }

    public static long getLimitN() {
        return limitN;
    }

    public static void setLimitN(long limit) {
        limitN = limit;
    }

    /**
     * flagC starts false and is also written by setBatteryProtectNativeAbTesting.
     */
    public static void setFlagC(boolean z) {
        flagC = z;
    }

    /**
     * flagI is also written by setSplashInterstitialEnable and read by isSplashInterEnabled.
     */
    public static boolean getFlagI() {
        return flagI;
    }

    public static void setFlagI(boolean z) {
        flagI = z;
    }

    /**
     * flagM is also written by setSpeakerCleanScreenNativeEnable.
     */
    public static boolean getFlagM() {
        return flagM;
    }

    public static void setFlagM(boolean z) {
        flagM = z;
    }

    /**
     * flagR has no short getter; isShowLoadingBeforeAd and isAdLoaderEnabled both read it, and
     * setInterLoadingEnable also writes it.
     */
    public static void setFlagR(boolean z) {
        flagR = z;
    }

    public static String getThemeColor() {
        return themeColor;
    }

    /**
     * checkNotNullParameter throws on null before the assignment, so this setter cannot make the
     * field null; the text is not checked against the hex form of the default.
     */
    public static void setThemeColor(String color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        themeColor = color;
    }

    /**
     * flagH0 is also written by setToolsScreenMediumNativeEnable.
     */
    public static void setFlagH0(boolean z) {
        flagH0 = z;
    }

    /**
     * flagR0 is also written by setVideoCleanBackInterstitialEnable.
     */
    public static void setFlagR0(boolean z) {
        flagR0 = z;
    }

    /**
     * flagCapO is also written by setSpeedTestNativeEnableStart.
     */
    public static boolean getFlagCapO() {
        return flagCapO;
    }

    public static void setFlagCapO(boolean z) {
        flagCapO = z;
    }

    /**
     * flagCapQ is also written by setSpeedTestNativeEnableEndNew.
     */
    public static void setFlagCapQ(boolean z) {
        flagCapQ = z;
    }

    /**
     * flagCapS is also written by setLanguageActivityNativeInside and read by
     * isLanguageInsideNativeEnabled.
     */
    public static void setFlagCapS(boolean z) {
        flagCapS = z;
    }

    /**
     * flagCapT is also written by setWelcomeActivityNative, and isWelcomeNativeEnabled,
     * getWelcomeNativeFlag and getWelcomeNativeId all return it.
     */
    public static boolean getFlagCapT() {
        return flagCapT;
    }

    public static void setFlagCapT(boolean z) {
        flagCapT = z;
    }

    public static void setFlagCapU(boolean z) {
        flagCapU = z;
    }

    public static void setFlagCapW(boolean z) {
        flagCapW = z;
    }

    public static void setFlagCapX(boolean z) {
        flagCapX = z;
    }

    /**
     * limitCapD starts at 1 and is also written by setInterResultCounter.
     */
    public static long getLimitCapD() {
        return limitCapD;
    }

    public static void setLimitCapD(long limit) {
        limitCapD = limit;
    }

    /**
     * limitCapA starts at 2, is also written by setToolsInterCounter and is read by toolsInterCap.
     */
    public static long getLimitCapA() {
        return limitCapA;
    }

    public static void setLimitCapA(long limit) {
        limitCapA = limit;
    }

    /**
     * flagV0 is also written by setServiceAllowed and read by getBootServiceFlag.
     */
    public static boolean getFlagV0() {
        return flagV0;
    }

    public static void setFlagV0(boolean z) {
        flagV0 = z;
    }

    /**
     * flagX is also written by setPhoneCoolerInterstitialEnable.
     */
    public static boolean getFlagX() {
        return flagX;
    }

    public static void setFlagX(boolean z) {
        flagX = z;
    }

    public static void setFlagP(boolean z) {
        flagP = z;
    }

    /**
     * flagK0 is also written by setBatteryBackInterstitialEnable.
     */
    public static boolean getFlagK0() {
        return flagK0;
    }

    public static void setFlagK0(boolean z) {
        flagK0 = z;
    }

    /**
     * flagM0 starts false and is also read by isAppOpenSkipped.
     */
    public static boolean getFlagM0() {
        return flagM0;
    }

    public static void setFlagM0(boolean z) {
        flagM0 = z;
    }

    /**
     * flagL0 starts false, is also written by setActivityPaused and is read by both
     * isActivityPaused and isAppOpenPaused.
     */
    public static boolean getFlagL0() {
        return flagL0;
    }

    public static void setFlagL0(boolean z) {
        flagL0 = z;
    }

    /**
     * flagQ is also written by setOpenAdEnable; isOpenAdEnabled, isAppOpenAdEnabled,
     * isAppOpenEnabled and isResumeAdEnabled all return this one value.
     */
    public static boolean getFlagQ() {
        return flagQ;
    }

    public static void setFlagQ(boolean z) {
        flagQ = z;
    }

    /**
     * flagK is also written by setSettingScreenNativeEnable.
     */
    public static boolean getFlagK() {
        return flagK;
    }

    public static void setFlagK(boolean z) {
        flagK = z;
    }

    public static long getLimitO() {
        return limitO;
    }

    public static void setLimitO(long limit) {
        limitO = limit;
    }

    public static boolean getFlagB0() {
        return flagB0;
    }

    public static void setFlagB0(boolean z) {
        flagB0 = z;
    }

    /**
     * flagS0 is also written by setWaCleanBackInterstitialEnable.
     */
    public static boolean getFlagS0() {
        return flagS0;
    }

    public static void setFlagS0(boolean z) {
        flagS0 = z;
    }

    /**
     * flagQ0 is also written by setPhotoCleanBackInterstitialEnable.
     */
    public static boolean getFlagQ0() {
        return flagQ0;
    }

    public static void setFlagQ0(boolean z) {
        flagQ0 = z;
    }

    /**
     * flagCapZ is also used by setCanShowAppOpenAd and getCanShowAppOpenAd, and isAppOpenBlocked
     * returns its negation.
     */
    public static boolean getFlagCapZ() {
        return flagCapZ;
    }

    public static void setFlagCapZ(boolean z) {
        flagCapZ = z;
    }

    /**
     * flagU0 is also written by setStartingStoppingServicesAllowed and read by
     * getNotificationConfig.
     */
    public static boolean getFlagU0() {
        return flagU0;
    }

    public static void setFlagU0(boolean z) {
        flagU0 = z;
    }

    /**
     * flagJ starts false and is also written by setPhoneCoolerNativeAbTesting.
     */
    public static boolean getFlagJ() {
        return flagJ;
    }

    public static void setFlagJ(boolean z) {
        flagJ = z;
    }

    public static void setLimitCapE(long limit) {
        limitCapE = limit;
    }

    /**
     * flagP0 is also written by setAppManageBackInterstitialEnable.
     */
    public static boolean getFlagP0() {
        return flagP0;
    }

    public static void setFlagP0(boolean z) {
        flagP0 = z;
    }

    /**
     * flagZ is also written by setDarkLightInterstitialEnable and read by both darkLightInterAd
     * and getInterstitialFlag.
     */
    public static boolean getFlagZ() {
        return flagZ;
    }

    public static void setFlagZ(boolean z) {
        flagZ = z;
    }

    /**
     * flagO0 starts false and is also written by setSpeedTestNativeAbTesting.
     */
    public static boolean getFlagO0() {
        return flagO0;
    }

    public static void setFlagO0(boolean z) {
        flagO0 = z;
    }

    public static void setFlagY(boolean z) {
        flagY = z;
    }

    /**
     * flagCapP is also written by setSpeedTestNativeEnableStartNew.
     */
    public static boolean getFlagCapP() {
        return flagCapP;
    }

    public static void setFlagCapP(boolean z) {
        flagCapP = z;
    }

    /**
     * flagCapB is also written by setPhotoCleanInterstitialEnable.
     */
    public static boolean getFlagCapB() {
        return flagCapB;
    }

    public static void setFlagCapB(boolean z) {
        flagCapB = z;
    }

    /**
     * flagCapM is also written by setSpeedTestingExitYes.
     */
    public static boolean getFlagCapM() {
        return flagCapM;
    }

    public static void setFlagCapM(boolean z) {
        flagCapM = z;
    }

    /**
     * flagCapN is also written by setSpeedTestNativeEnableEnd.
     */
    public static boolean getFlagCapN() {
        return flagCapN;
    }

    public static void setFlagCapN(boolean z) {
        flagCapN = z;
    }

    public static void setFlagCapI(boolean z) {
        flagCapI = z;
    }

    public static void setFlagCapG(boolean z) {
        flagCapG = z;
    }

    public static void setFlagCapH(boolean z) {
        flagCapH = z;
    }

    /**
     * flagCapY is also written by setAppReportNative.
     */
    public static boolean getFlagCapY() {
        return flagCapY;
    }

    public static void setFlagCapY(boolean z) {
        flagCapY = z;
    }

    public static void setFlagCapR(boolean z) {
        flagCapR = z;
    }

    public static void setFlagCapV(boolean z) {
        flagCapV = z;
    }

    public static void setFlagT(boolean z) {
        flagT = z;
    }

    public static void setFlagCapK(boolean z) {
        flagCapK = z;
    }

    public static void setFlagCapF(boolean z) {
        flagCapF = z;
    }

    public static void setFlagCapJ(boolean z) {
        flagCapJ = z;
    }

    public static void setFlagCapL(boolean z) {
        flagCapL = z;
    }

    // Named members over the fields above: each remote key of AppUtils.applyRemoteConfig, and the
    // runtime ad state, has one field; the names the screens use read and write it.

    public static void setOpenAdResultAbTesting(boolean z) {
        flagB = z;
    }

    public static void setInterLangSelectEnable(boolean z) {
        flagA = z;
    }

    public static void setNativeBackgroundRequestEnable(boolean z) {
        flagE = z;
    }

    public static void setSplashInterstitialEnable(boolean z) {
        flagI = z;
    }

    public static void setSettingScreenNativeEnable(boolean z) {
        flagK = z;
    }

    public static void setNotificationScreenBannerEnable(boolean z) {
        flagL = z;
    }

    public static void setSpeakerCleanScreenNativeEnable(boolean z) {
        flagM = z;
    }

    public static void setDeviceInfoBottomBannerEnable(boolean z) {
        flagU = z;
    }

    public static void setBatteryProtectScreenNativeEnable(boolean z) {
        flagN0 = z;
    }

    public static void setBatteryProtectNativeAbTesting(boolean z) {
        flagC = z;
    }

    public static void setBatteryInfoScreenNativeEnable(boolean z) {
        flagP = z;
    }

    public static void setOpenAdEnable(boolean z) {
        flagQ = z;
    }

    public static void setInterLoadingEnable(boolean z) {
        flagR = z;
    }

    public static void setAlwaysShowLanguageScreen(boolean z) {
        flagD = z;
    }

    public static void setAlwaysShowWelcomeScreen(boolean z) {
        flagS = z;
    }

    public static void setLangAfterSplash(boolean z) {
        flagT = z;
    }

    public static void setLoadNativeOnSplash(boolean z) {
        flagV = z;
    }

    public static void setPhotoCleanInterstitialEnable(boolean z) {
        flagCapB = z;
    }

    public static void setBatteryProtectInterstitialEnable(boolean z) {
        flagY = z;
    }

    public static void setDarkLightInterstitialEnable(boolean z) {
        flagZ = z;
    }

    public static void setPhoneCoolerInterstitialEnable(boolean z) {
        flagX = z;
    }

    public static void setBatterySaverInterstitialEnable(boolean z) {
        flagW = z;
    }

    public static void setCleanInterstitialEnable(boolean z) {
        flagB0 = z;
    }

    public static void setCompletedMediumNativeEnable(boolean z) {
        flagC0 = z;
    }

    public static void setNotifBlockInterEnable(boolean z) {
        flagE0 = z;
    }

    public static void setSpeakerInterEnable(boolean z) {
        flagF0 = z;
    }

    public static void setAppReportInterEnable(boolean z) {
        flagG0 = z;
    }

    public static void setResultNativeTopAbTesting(boolean z) {
        flagF = z;
    }

    public static void setToolsScreenMediumNativeEnable(boolean z) {
        flagH0 = z;
    }

    public static void setBatteryBackInterstitialEnable(boolean z) {
        flagK0 = z;
    }

    public static void setAppManageBackInterstitialEnable(boolean z) {
        flagP0 = z;
    }

    public static void setPhotoCleanBackInterstitialEnable(boolean z) {
        flagQ0 = z;
    }

    public static void setVideoCleanBackInterstitialEnable(boolean z) {
        flagR0 = z;
    }

    public static void setWaCleanBackInterstitialEnable(boolean z) {
        flagS0 = z;
    }

    public static void setMireRiaBackInterstitialEnable(boolean z) {
        flagT0 = z;
    }

    public static void setToolsTopBannerAbTesting(boolean z) {
        flagG = z;
    }

    public static void setStartingStoppingServicesAllowed(boolean z) {
        flagU0 = z;
    }

    public static void setServiceAllowed(boolean z) {
        flagV0 = z;
    }

    public static void setInterWelcomeEnable(boolean z) {
        flagCapF = z;
    }

    public static void setHomeNativeEnable(boolean z) {
        flagCapG = z;
    }

    public static void setExitNativeEnable(boolean z) {
        flagCapH = z;
    }

    public static void setMainNativeFixExp(boolean z) {
        flagH = z;
    }

    public static void setMainNativeFixEnable(boolean z) {
        flagCapI = z;
    }

    public static void setPhoneCoolerNativeEnable(boolean z) {
        flagCapJ = z;
    }

    public static void setPhoneCoolerNativeAbTesting(boolean z) {
        flagJ = z;
    }

    public static void setHomeNativeBig(boolean z) {
        flagCapK = z;
    }

    public static void setHomeNativeNewCtaBig(boolean z) {
        flagCapL = z;
    }

    public static void setSpeedTestingExitYes(boolean z) {
        flagCapM = z;
    }

    public static void setSpeedTestNativeEnableEnd(boolean z) {
        flagCapN = z;
    }

    public static void setSpeedTestNativeAbTesting(boolean z) {
        flagO0 = z;
    }

    public static void setSpeedTestNativeEnableStart(boolean z) {
        flagCapO = z;
    }

    public static void setSpeedTestNativeEnableStartNew(boolean z) {
        flagCapP = z;
    }

    public static void setSpeedTestNativeEnableEndNew(boolean z) {
        flagCapQ = z;
    }

    public static void setLanguageActivityNative(boolean z) {
        flagCapR = z;
    }

    public static void setLanguageActivityNativeInside(boolean z) {
        flagCapS = z;
    }

    public static void setWelcomeActivityNative(boolean z) {
        flagCapT = z;
    }

    public static void setWelcomeNativeAbTesting(boolean z) {
        flagD0 = z;
    }

    public static void setWelcomeNativeTopCta(boolean z) {
        flagCapU = z;
    }

    public static void setMireRiaNativeEnable(boolean z) {
        flagCapW = z;
    }

    public static void setSpeedTestFragmentInterstitial(boolean z) {
        flagCapX = z;
    }

    /**
     * Reads flagCapX, which both setSpeedTestFragmentInterstitial and setFlagCapX write.
     */
    public static boolean isSpeedTestFragmentInterstitial() {
        return flagCapX;
    }

    public static void setAppReportNative(boolean z) {
        flagCapY = z;
    }

    /**
     * The six long setters from here on replace their field with no range check, so 0 or a
     * negative value is stored as given.
     */
    public static void setSplashTime(long value) {
        limitN = value;
    }

    public static void setInterLoadTime(long value) {
        limitO = value;
    }

    public static void setDarkLightInterstitialCounter(long value) {
        limitA0 = value;
    }

    public static void setToolsInterCounter(long value) {
        limitCapA = value;
    }

    public static void setInterResultCounter(long value) {
        limitCapD = value;
    }

    public static void setInterProcessBackCounter(long value) {
        limitCapE = value;
    }

    public static boolean isSplashInterEnabled() {
        return flagI;
    }

    /**
     * Reads flagT, which setLangAfterSplash writes.
     */
    public static boolean isLanguageEnabled() {
        return flagT;
    }

    public static boolean isLanguageRepeatEnabled() {
        return flagD;
    }

    public static boolean isWelcomeEnabled() {
        return flagS;
    }

    public static boolean isNativePreloadEnabled() {
        return flagV;
    }

    public static boolean isWelcomeNativeEnabled() {
        return flagCapT;
    }

    public static boolean getWelcomeNativeFlag() {
        return flagCapT;
    }

    public static boolean getWelcomeNativeId() {
        return flagCapT;
    }

    /**
     * flagCapR is written by setLanguageActivityNative, and getLanguageNativeId returns the same
     * value.
     */
    public static boolean isLanguageNativeEnabled() {
        return flagCapR;
    }

    public static boolean getLanguageNativeId() {
        return flagCapR;
    }

    public static boolean isLanguageInsideNativeEnabled() {
        return flagCapS;
    }

    public static boolean getLanguageInterstitialFlag() {
        return flagA;
    }

    /**
     * Reads flagCapF, which setInterWelcomeEnable writes.
     */
    public static boolean getWelcomeInterstitialConfig() {
        return flagCapF;
    }

    /**
     * Reads flagCapU, which setWelcomeNativeTopCta writes.
     */
    public static boolean isNativeCtaOnTop() {
        return flagCapU;
    }

    /**
     * getHomeNativeFlag and getHomeNativeEnabled both read flagCapG, written by
     * setHomeNativeEnable; flagCapG has no short getter or setter.
     */
    public static boolean getHomeNativeFlag() {
        return flagCapG;
    }

    public static boolean getHomeNativeEnabled() {
        return flagCapG;
    }

    public static boolean getNativeAdsEnabled() {
        return flagE;
    }

    /**
     * Reads flagCapH, which setExitNativeEnable writes.
     */
    public static boolean getExitTimerEnabled() {
        return flagCapH;
    }

    /**
     * Reads flagB0, which both setCleanInterstitialEnable and setFlagB0 write.
     */
    public static boolean getJunkInterstitialFlag() {
        return flagB0;
    }

    public static boolean darkLightInterAd() {
        return flagZ;
    }

    public static boolean getInterstitialFlag() {
        return flagZ;
    }

    public static boolean appReportInterAd() {
        return flagG0;
    }

    /**
     * Reads flagF0, which both setSpeakerInterEnable and setFlagF0 write.
     */
    public static boolean speakerCleanInterAd() {
        return flagF0;
    }

    public static boolean useOpenAdForInter() {
        return flagB;
    }

    public static boolean isOpenAdEnabled() {
        return flagQ;
    }

    public static boolean isAppOpenAdEnabled() {
        return flagQ;
    }

    public static boolean isAppOpenEnabled() {
        return flagQ;
    }

    public static boolean isResumeAdEnabled() {
        return flagQ;
    }

    public static boolean isShowLoadingBeforeAd() {
        return flagR;
    }

    public static boolean isAdLoaderEnabled() {
        return flagR;
    }

    public static boolean getNotificationBannerEnabled() {
        return flagL;
    }

    public static boolean getNotificationConfig() {
        return flagU0;
    }

    public static boolean getBootServiceFlag() {
        return flagV0;
    }

    public static long getSplashInterTimeout() {
        return limitN;
    }

    public static long getOpenAdTimeoutSeconds() {
        return limitO;
    }

    public static long darkLightInterCap() {
        return limitA0;
    }

    public static long getInterstitialCap() {
        return limitA0;
    }

    public static long toolsInterCap() {
        return limitCapA;
    }

    // Runtime ad state, not remote: whether an app-open ad is on screen or waits for the next resume,
    // whether one may show over the current activity (MyBaseApp), and whether the next one is skipped
    // because the user left for a system screen on purpose.

    public static boolean isAppOpenShowing() {
        return flagI0;
    }

    public static void setAppOpenShowing(boolean z) {
        flagI0 = z;
    }

    public static void setResumeAdPending(boolean z) {
        flagJ0 = z;
    }

    public static boolean getCanShowAppOpenAd() {
        return flagCapZ;
    }

    public static void setCanShowAppOpenAd(boolean z) {
        flagCapZ = z;
    }

    /**
     * flagCapZ defaults to true, so this starts false and becomes true after
     * setCanShowAppOpenAd(false).
     */
    public static boolean isAppOpenBlocked() {
        return !flagCapZ;
    }

    public static boolean isActivityPaused() {
        return flagL0;
    }

    public static void setActivityPaused(boolean z) {
        flagL0 = z;
    }

    public static boolean isAppOpenPaused() {
        return flagL0;
    }

    /**
     * Seven setters below write this same field, so the last call wins: setWentToSettings(true)
     * followed by setNotificationAccessRequested(false) leaves this false.
     */
    public static boolean isAppOpenSkipped() {
        return flagM0;
    }

    public static void setResetOnActivityDestroy(boolean z) {
        flagM0 = z;
    }

    public static void setWentToSettings(boolean z) {
        flagM0 = z;
    }

    public static void setOpenedAppSettings(boolean z) {
        flagM0 = z;
    }

    public static void setSettingsOpened(boolean z) {
        flagM0 = z;
    }

    public static void setAllFilesAccessRequested(boolean z) {
        flagM0 = z;
    }

    public static void setNotificationAccessRequested(boolean z) {
        flagM0 = z;
    }

    public static void setOpeningNotificationTarget(boolean z) {
        flagM0 = z;
    }

    /**
     * Stored outside this class: the value lives in app.system.AppUtils, named in full here, and
     * setInBackground below also writes there rather than to a field of its own.
     */
    public static boolean isFullScreenAdShowing() {
        return app.system.AppUtils.getInterstitialShown();
    }

    public static void setInBackground(boolean z) {
        app.system.AppUtils.setInBackground(z);
    }
}
