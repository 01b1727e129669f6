/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dallevik.android;

class DalleVikApplication_ComponentTreeDeps {
}
