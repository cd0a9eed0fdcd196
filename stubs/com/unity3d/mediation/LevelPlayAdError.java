// Stand-in for the Unity LevelPlay (IronSource) SDK's LevelPlayAdError: an ad's load or show error.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
