/*
 * Empty class with no members beyond those inherited from Object.
 */
package com.bun.miitmdid.c.j.b;

public class c {
}
