// Stand-in for the myTarget ad SDK's g3 (an obfuscated internal): an instream section.
package com.my.target;

public class g3 extends t_2 {
}
