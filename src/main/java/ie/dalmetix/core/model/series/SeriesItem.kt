/*
 * Series type with no fields, so screens can only count instances.
 */
package ie.dalmetix.core.model.series

class SeriesItem
