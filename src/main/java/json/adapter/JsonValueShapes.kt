package json.adapter

// Markers of a value class's JSON shape, for the empty default that JsonAdapterBase builds when a
// field is missing: a string, an array or a number.

interface TextValue

interface ListValue

interface NumericValue
