/*
 * Holds two tracking records parsed from JSON, spm and bizTag, each with three segments and a
 * per-component map, and formats them into dotted strings or tag maps. Parse failures are caught
 * and leave fields null. Each getter then returns a fallback: "-" for spm strings, and an empty
 * map or empty string for bizTag.
 */
package com.iap.ac.android.marketing.ui.common;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;


public class SpmData {

    private SpmInfo spm;

    private SpmInfo bizTag;

    public SpmData(JSONObject component) {
        try {
            // If the first conversion throws, the second line never runs, so bizTag stays null
            // even when its data is valid.
            spm = TypeUtils.castToJavaBean(component.get("$spm"), SpmInfo.class);
            bizTag = TypeUtils.castToJavaBean(component.get("$bizTag"), SpmInfo.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public SpmData(JSONObject spmComponent, JSONObject bizTagComponent) {
        try {
            // A null spmComponent or bizTagComponent throws NullPointerException here, which the
            // catch absorbs, leaving the unassigned fields null.
            spm = spmComponent.toJavaObject(SpmInfo.class);
            bizTag = bizTagComponent.toJavaObject(SpmInfo.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public Map<String, String> getBlockBizTag() {
        Map<String, String> result = new HashMap<>();
        if (bizTag != null && !TextUtils.isEmpty(bizTag.spma) && !TextUtils.isEmpty(bizTag.spmb) && !TextUtils.isEmpty(bizTag.spmc)) {
            result.put("spma_tag", bizTag.spma);
            result.put("spmb_tag", bizTag.spmb);
            result.put("spmc_tag", bizTag.spmc);
        }
        return result;
    }

    public String getBlockSpm() {
        String result;
        // All three segments must be non-empty: segments "a", "b" and "c" give "a.b.c", while an
        // empty spmb gives "-".
        if (spm != null && !TextUtils.isEmpty(spm.spma) && !TextUtils.isEmpty(spm.spmb) && !TextUtils.isEmpty(spm.spmc)) {
            result = spm.spma + "." + spm.spmb + "." + spm.spmc;
        } else {
            result = "-";
        }
        return result;
    }

    public String getComponentSpm(String componentId) {
        String result;
        // Also needs a non-empty spmd entry for componentId: with spmd {"btn": "d"}, the id "btn"
        // gives "a.b.c.d" and any other id gives "-".
        if (spm != null && spm.spmd != null && !TextUtils.isEmpty(spm.spma) && !TextUtils.isEmpty(spm.spmb) && !TextUtils.isEmpty(spm.spmc) && spm.spmd != null && !TextUtils.isEmpty(spm.spmd.get(componentId))) {
            result = spm.spma + "." + spm.spmb + "." + spm.spmc + "." + spm.spmd.get(componentId);
        } else {
            result = "-";
        }
        return result;
    }


    public Map<String, String> getComponentBizTag(String componentId) {

        Map<String, String> result = new HashMap<>();
        if (bizTag != null && !TextUtils.isEmpty(bizTag.spma) && !TextUtils.isEmpty(bizTag.spmb) && !TextUtils.isEmpty(bizTag.spmc) && bizTag.spmd != null) {
            result.put("spma_tag", bizTag.spma);
            result.put("spmb_tag", bizTag.spmb);
            result.put("spmc_tag", bizTag.spmc);
            String spmdTag = bizTag.spmd.get(componentId);
            // Unlike getComponentSpm, a missing spmd entry falls back to componentId itself,
            // though a null spmd map still yields an empty result.
            String bizName = TextUtils.isEmpty(spmdTag) ? componentId : spmdTag;
            result.put("spmd_tag", bizName);
        }
        return result;
    }


    public String getComponentBizTagString(String componentId) {

        String result = "";
        // Same conditions and fallback as getComponentBizTag, joined with dots: id "card" with no
        // spmd entry gives "a.b.c.card", and a failed check gives "".
        if (bizTag != null && !TextUtils.isEmpty(bizTag.spma) && !TextUtils.isEmpty(bizTag.spmb) && !TextUtils.isEmpty(bizTag.spmc) && bizTag.spmd != null) {
            String spmdTag = bizTag.spmd.get(componentId);
            String bizName = TextUtils.isEmpty(spmdTag) ? componentId : spmdTag;
            result = String.format("%s.%s.%s.%s", bizTag.spma, bizTag.spmb, bizTag.spmc, bizName);
        }
        return result;
    }

    public static class SpmInfo {

        public String spma;
        public String spmb;
        public String spmc;
        public Map<String, String> spmd;
    }
}
