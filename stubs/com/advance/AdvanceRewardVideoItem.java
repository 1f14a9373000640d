// Stand-in for the Advance ad aggregator's AdvanceRewardVideoItem: a loaded reward video that showAd() plays through AdvanceRewardVideo.
package com.advance;

public class AdvanceRewardVideoItem {
    private final AdvanceRewardVideo video;

    AdvanceRewardVideoItem(AdvanceRewardVideo video) {
        this.video = video;
    }

    public void showAd() {
        video.show();
    }
}
