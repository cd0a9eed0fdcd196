// Stand-in for the myTarget ad SDK's n7 (an obfuscated internal): a native section.
package com.my.target;

public class n7 extends t_2 {
}
