// Stand-in for LiteAV's TXBeautyManager (the beauty filters run in the native video pipeline): it keeps the style, levels and motion
// template the app sets.
package com.tencent.liteav.beauty;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter only records its value, under a fixed name in levels or in a field, and nothing
 * reads these back; the SDK's manager instead applies each setting to the video frames it
 * processes.
 */
public class TXBeautyManager {
    private final Map<String, Float> levels = new HashMap<>();
    private int beautyStyle;
    private String motionTmpl;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setMotionTmpl(String path) {
        motionTmpl = path;
    }

    public void setBeautyLevel(float level) {
        levels.put("BeautyLevel", level);
    }

    public void setWhitenessLevel(float level) {
        levels.put("WhitenessLevel", level);
    }

    public void setRuddyLevel(float level) {
        levels.put("RuddyLevel", level);
    }

    public void setEyeScaleLevel(float level) {
        levels.put("EyeScaleLevel", level);
    }

    public void setFaceSlimLevel(float level) {
        levels.put("FaceSlimLevel", level);
    }

    public void setFaceVLevel(float level) {
        levels.put("FaceVLevel", level);
    }

    public void setChinLevel(float level) {
        levels.put("ChinLevel", level);
    }

    public void setFaceShortLevel(float level) {
        levels.put("FaceShortLevel", level);
    }

    public void setNoseSlimLevel(float level) {
        levels.put("NoseSlimLevel", level);
    }

    public void setEyeLightenLevel(float level) {
        levels.put("EyeLightenLevel", level);
    }

    public void setToothWhitenLevel(float level) {
        levels.put("ToothWhitenLevel", level);
    }

    public void setPounchRemoveLevel(float level) {
        levels.put("PounchRemoveLevel", level);
    }

    public void setWrinkleRemoveLevel(float level) {
        levels.put("WrinkleRemoveLevel", level);
    }

    public void setSmileLinesRemoveLevel(float level) {
        levels.put("SmileLinesRemoveLevel", level);
    }

    public void setForeheadLevel(float level) {
        levels.put("ForeheadLevel", level);
    }

    public void setEyeDistanceLevel(float level) {
        levels.put("EyeDistanceLevel", level);
    }

    public void setEyeAngleLevel(float level) {
        levels.put("EyeAngleLevel", level);
    }

    public void setMouthShapeLevel(float level) {
        levels.put("MouthShapeLevel", level);
    }

    public void setNoseWingLevel(float level) {
        levels.put("NoseWingLevel", level);
    }

    public void setNosePositionLevel(float level) {
        levels.put("NosePositionLevel", level);
    }

    public void setLipsThicknessLevel(float level) {
        levels.put("LipsThicknessLevel", level);
    }

    public void setFaceBeautyLevel(float level) {
        levels.put("FaceBeautyLevel", level);
    }
}
