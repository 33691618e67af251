/*
 * Turns one fastjson check-in bundle into a flat model that the check-in views read. Scalar
 * settings come either from the bundle root or from its spaceProperties object, and every one is
 * stored as a string. Nested style objects are mapped with toJavaObject. The constructor then
 * builds one Task per sign-in day the round requires, marking days as finished from the user's
 * total count. Last, it attaches a Prize to the day each prize stage names, joining PrizeStage
 * server data with PrizeConfig display data by prizeId.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

/**
 * Every field is filled once in the constructor and left public for callers to read.
 */
public class CheckInConfig {
    public static final String SIGNATURE_TYPE_HIDDEN = "hidden";
    public static final String SIGNATURE_TYPE_SELECTABLE = "selectable";
    public static final String SIGNATURE_TYPE_DEFAULT_CHECKED = "defaultChecked";
    /**
     * These flags stay as strings: a JSON boolean true is stored as "true", so callers compare
     * text rather than test a boolean.
     */
    public String isUncheckInReminderDisabled;
    public String isCollapsedBeforeCheckIn;
    public String isCollapsedAfterCheckIn;
    public String notificationSwitchVisible;

    /**
     * These identifiers are read from the bundle root, not from spaceProperties.
     */
    public String abVersionId;
    public String abDivertId;
    public String entrance;
    public String experimentVersionId;
    public String experimentId;
    public String scenarioId;
    public String appId;
    public String rewardsHomeUrl;
    public String rewardsVoucherDetailUrl;
    public String campaignTimeZone;
    public String isHideCheckInTips;
    public String awardingTips;
    public String awardedTips;
    public String customServiceUrl;
    /**
     * Holds one entry per required sign-in day, in day order, so index 0 is day 1.
     */
    public List<Task> taskList;
    public PrizePopupConfigConfig prizePopupConfigConfig;
    public SignInRoundVO signInRoundVO;
    public SignInCampaignVO signInCampaignVO;
    public CampaignConfig campaignConfig;
    public ContentConfig contentConfig;
    public HeadConfig headerConfig;
    public CheckInBtnConfigConfig checkInBtnConfigConfig;

    /**
     * The bundle must contain spaceProperties, signInRoundVO and signInCampaignVO objects, and
     * spaceProperties must hold either preCampaignConfig or currentCampaignConfig, whichever the
     * id check below picks.
     */
    public CheckInConfig(JSONObject configBundle) {
        // Each field is assigned only when its key exists, so an absent key leaves the default
        // null. A key that is present but holds JSON null also gives null.
        if (configBundle.getJSONObject("spaceProperties").containsKey("isUncheckInReminderDisabled")) {
            Object value = configBundle.getJSONObject("spaceProperties").get("isUncheckInReminderDisabled");
            this.isUncheckInReminderDisabled = value == null ? null : value.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("isCollapsedBeforeCheckIn")) {
            Object value = configBundle.getJSONObject("spaceProperties").get("isCollapsedBeforeCheckIn");
            this.isCollapsedBeforeCheckIn = value == null ? null : value.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("isCollapsedAfterCheckIn")) {
            Object value = configBundle.getJSONObject("spaceProperties").get("isCollapsedAfterCheckIn");
            this.isCollapsedAfterCheckIn = value == null ? null : value.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("notificationSwitchVisible")) {
            Object value = configBundle.getJSONObject("spaceProperties").get("notificationSwitchVisible");
            this.notificationSwitchVisible = value == null ? null : value.toString();
        }
        // A missing root key makes get return null, which is kept as null rather than turned into
        // the text "null".
        Object value = configBundle.get("abVersionId");
        abVersionId = value == null ? null : value.toString();
        Object value8 = configBundle.get("abDivertId");
        abDivertId = value8 == null ? null : value8.toString();
        Object value7 = configBundle.get("entrance");
        entrance = value7 == null ? null : value7.toString();
        Object value6 = configBundle.get("experimentVersionId");
        experimentVersionId = value6 == null ? null : value6.toString();
        Object value5 = configBundle.get("experimentId");
        experimentId = value5 == null ? null : value5.toString();
        Object value4 = configBundle.get("scenarioId");
        scenarioId = value4 == null ? null : value4.toString();
        Object value3 = configBundle.get("appId");
        appId = value3 == null ? null : value3.toString();
        if (configBundle.getJSONObject("spaceProperties").containsKey("rewardsHomeUrl")) {
            Object value2 = configBundle.getJSONObject("spaceProperties").get("rewardsHomeUrl");
            rewardsHomeUrl = value2 == null ? null : value2.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("rewardsVoucherDetailUrl")) {
            Object value1 = configBundle.getJSONObject("spaceProperties").get("rewardsVoucherDetailUrl");
            rewardsVoucherDetailUrl = value1 == null ? null : value1.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("campaignTimeZone")) {
            Object value1 = configBundle.getJSONObject("spaceProperties").get("campaignTimeZone");
            campaignTimeZone = value1 == null ? null : value1.toString();
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("isHideCheckInTips")) {
            Object value1 = configBundle.getJSONObject("spaceProperties").get("isHideCheckInTips");
            this.isHideCheckInTips = value1 == null ? null : value1.toString();
        }
        // Each style object is mapped only when it is present and non-empty, so {} leaves the
        // field null instead of creating an instance whose fields are all null.
        if (configBundle.getJSONObject("spaceProperties").containsKey("prizePopupConfig")) {
            JSONObject configBundle1 = configBundle.getJSONObject("spaceProperties").getJSONObject("prizePopupConfig");

            if (configBundle1 != null && !configBundle1.isEmpty()) {
                prizePopupConfigConfig = configBundle1.toJavaObject(PrizePopupConfigConfig.class);
            }
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("contentConfig")) {
            JSONObject configBundle1 = configBundle.getJSONObject("spaceProperties").getJSONObject("contentConfig");

            if (configBundle1 != null && !configBundle1.isEmpty()) {
                contentConfig = configBundle1.toJavaObject(ContentConfig.class);
            }
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("headerConfig")) {
            JSONObject configBundle1 = configBundle.getJSONObject("spaceProperties").getJSONObject("headerConfig");

            if (configBundle1 != null && !configBundle1.isEmpty()) {
                headerConfig = configBundle1.toJavaObject(HeadConfig.class);
            }
        }
        if (configBundle.getJSONObject("spaceProperties").containsKey("checkInBtnConfig")) {
            JSONObject configBundle1 = configBundle.getJSONObject("spaceProperties").getJSONObject("checkInBtnConfig");

            if (configBundle1 != null && !configBundle1.isEmpty()) {
                checkInBtnConfigConfig = configBundle1.toJavaObject(CheckInBtnConfigConfig.class);
            }
        }
        // These reads skip the containsKey check, but the result is the same, because a missing
        // key also yields null.
        Object value9 = configBundle.getJSONObject("spaceProperties").get("awardingTips");
        awardingTips = value9 == null ? null : value9.toString();
        Object value10 = configBundle.getJSONObject("spaceProperties").get("awardedTips");
        awardedTips = value10 == null ? null : value10.toString();
        Object value11 = configBundle.getJSONObject("spaceProperties").get("customServiceUrl");
        customServiceUrl = value11 == null ? null : value11.toString();

        // Both VOs are mapped before campaignId is read, because the campaign choice and the task
        // loop depend on them.
        signInRoundVO = configBundle.getJSONObject("signInRoundVO").toJavaObject(SignInRoundVO.class);

        signInCampaignVO = configBundle.getJSONObject("signInCampaignVO").toJavaObject(SignInCampaignVO.class);

        String campaignId = signInCampaignVO.signInCampaignId;
        Object preCampaignId = configBundle.getJSONObject("spaceProperties").get("preCampaignId");
        // The choice is made by string equality. With signInCampaignId "C1" and preCampaignId
        // "C1", preCampaignConfig is used; with "C2", or with no preCampaignId at all,
        // currentCampaignConfig is used.
        if (campaignId.equals(preCampaignId == null ? null : preCampaignId.toString())) {
            campaignConfig = configBundle.getJSONObject("spaceProperties").getJSONObject("preCampaignConfig").toJavaObject(CampaignConfig.class);
        } else {
            campaignConfig = configBundle.getJSONObject("spaceProperties").getJSONObject("currentCampaignConfig").toJavaObject(CampaignConfig.class);
        }
        // The list is rebuilt from scratch so its size always equals roundRequireSignInDays, with
        // negative values clamped to zero to give an empty list.
        taskList = new ArrayList<>();
        int i = 0;
        while (i < Math.max(signInRoundVO.roundRequireSignInDays, 0)) {
            Task task = new Task();
            task.campaignId = campaignId;
            // i is incremented before the comparison, so task k is FINISHED when the total is at
            // least k. With 5 required days and 2 days done, tasks 1 and 2 are FINISHED and tasks
            // 3 to 5 are UNFINISHED.
            task.state = signInRoundVO.userSignInTotalDays >= ++i ? "FINISHED" : "UNFINISHED";
            taskList.add(task);
        }
        // Each stage is joined to the first PrizeConfig whose prizeId matches, and later configs
        // with the same id are ignored.
        for (PrizeStage prizeStage : signInCampaignVO.prizeStages) {
            PrizeConfig temp = null;
            for (PrizeConfig prizeConfig : campaignConfig.prizeList) {
                // TextUtils.equals treats two null ids as equal, so a stage with no prizeId can
                // match a config that also has none.
                if (TextUtils.equals(prizeConfig.prizeId, prizeStage.prizeId)) {
                    temp = prizeConfig;
                    break;
                }
            }
            // A stage is skipped when no config matches or when it needs more days than the round
            // has. Otherwise it lands on the task at index days minus one: with
            // prizeRequireSignInDays 3, the prize goes to taskList[2], shown as day 3.
            if (temp != null && prizeStage.prizeRequireSignInDays <= signInRoundVO.roundRequireSignInDays) {
                Task task = taskList.get(prizeStage.prizeRequireSignInDays - 1);
                Prize prize = new Prize();
                prize.id = prizeStage.prizeId;
                // The display fields come from the config and the state fields come from the
                // stage. Note that name takes prizeBenefit while prizeName keeps the configured
                // name.
                prize.name = temp.prizeBenefit;
                prize.prizeName = temp.prizeName;
                prize.pic = temp.prizeBigIcon;
                prize.status = prizeStage.status;
                prize.assetId = prizeStage.awardAssetId;
                prize.awardType = prizeStage.awardType;
                prize.thumbnail = temp.prizeSmallIcon;
                prize.signThumbnail = temp.prizeSignedIcon;
                prize.needAuth = prizeStage.needAuth;
                // If two stages point at the same day, the later stage in prizeStages replaces the
                // earlier prize.
                task.prize = prize;
            }
        }
    }
}
