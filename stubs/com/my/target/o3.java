// Stand-in for the myTarget ad SDK's o3 (an obfuscated internal): an instream audio section.
package com.my.target;

public class o3 extends t_2 {
}
