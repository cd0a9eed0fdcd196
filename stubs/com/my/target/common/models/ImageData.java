// Stand-in for the myTarget ad SDK's ImageData: an image.
package com.my.target.common.models;

public class ImageData {
}
