/*
 * Holds a named attribute with a type option and an integer capacity.
 */
package app.worker2;

public final class Attribute {

	public String              name;

	public AttributeType options;

	public int                                          capacity;

	public Attribute(String name) {
		options = AttributeType.DEFAULT;
		this.name = name;
		capacity = 20;
	}

	public Attribute(String nameIn, AttributeType optionsIn, int capacityIn) {
		options = optionsIn;
		name = nameIn;
		capacity = capacityIn;
	}

	/**
	 * Leaves name and options null and capacity 0 until the fields are set directly.
	 */
	public Attribute() {
	}
}
