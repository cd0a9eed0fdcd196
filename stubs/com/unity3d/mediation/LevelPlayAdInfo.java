// Stand-in for the Unity LevelPlay (IronSource) SDK's LevelPlayAdInfo: an ad's info.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
