// Stand-in for the myTarget ad SDK's g6 (an obfuscated internal).
package com.my.target;

public class g6 {
}
