// Stand-in for the myTarget ad SDK's x7 (an obfuscated internal): an appwall section.
package com.my.target;

public class x7 extends t_2 {
}
