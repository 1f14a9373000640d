package com.welberex.common.utils.video.bean;

/**
 * A background-music track of the local list that TCMusicManagers.LoadMusicListener.onBgmList
 * hands over.
 */
public class TCMusicInfo {
}
