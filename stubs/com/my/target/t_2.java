// Stand-in for the myTarget ad SDK's t_2 (an obfuscated internal): a loaded section.
package com.my.target;

public class t_2 {
}
