// Stand-in for the Unity Ads SDK banners: no ad server is reachable here.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    BOTTOM_CENTER
}
