/*
 * Runs the combiner's processing on the server. Each update pushes outputs out and works out speed
 * and energy cost from the upgrade level and the stacks in slots 5 and 6. Progress advances only
 * when there is enough energy, a matching recipe, enough input and room in both outputs. At
 * maxProcTime the required inputs are consumed and the outputs are created or added to existing
 * stacks. Any update without progress resets procTime to 0.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.machine5Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.combinerRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class combinerTE extends machine5Slots
{
    public combinerTE() {}
    
    public combinerTE(int upgradeLevel)
    {
    	super(upgradeLevel);
    }
    
    // Slot 2 is the third input, not a redstone slot.
    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
    	// Automated insertion from any side is accepted only for input slots 0 to 2.
    	return index <= 2;
    }
    
    @Override
    public void func_73660_a()
    {
    	if(!this.field_145850_b.field_72995_K)
        {
	    	this.pushOutItems();	 
	    	
	    	// Example with baseEnergyCost 20: level 1 gives increment 2 and cost 20 + 4*2 = 28. At
	    	// level 2 with 3 speed items and no energy items, increment is 5 and cost is 28 + 3*28
	    	// = 112. With 3 speed and 7 energy items, cost is 28 - 4/2 = 26.
	    	int energyCost = baseEnergyCost;
	    	int increment = 1;
	    	
	    	if(this.upgradeLevel > 0)
	    	{
	    		increment = 2;	    		
	    		energyCost += (baseEnergyCost / 5) * 2; // + 40%
	    		
	    		if(this.upgradeLevel == 2)
	    		{
	    			if(this.func_70301_a(5) != null)
	    			{
	    				increment += this.func_70301_a(5).field_77994_a;
	    				// Speed never exceeds 62 per update, whatever the speed stack size.
	    				increment = Math.min(increment, 62);
	    				if(this.func_70301_a(6) != null)
	    				{
	    					// Each speed item beyond the energy items adds one more copy of the
	    					// cost. Energy items beyond the speed items cut the cost by half their
	    					// excess, rounded down.
	    					if(this.func_70301_a(6).field_77994_a <= this.func_70301_a(5).field_77994_a)
	    						energyCost += (this.func_70301_a(5).field_77994_a - this.func_70301_a(6).field_77994_a) * energyCost;
	    					else
	    						energyCost -= ((this.func_70301_a(6).field_77994_a - this.func_70301_a(5).field_77994_a) / 2);
	    				} else
	    					energyCost += this.func_70301_a(5).field_77994_a * energyCost;
	    			} else {
	    				if(this.func_70301_a(6) != null)
	    					energyCost -= (this.func_70301_a(6).field_77994_a / 2);
	    			}
	    		}
	    	}
	    	
	    	boolean notWorking = false;
	    	boolean workus = false;
	    	
    		// Energy is checked against the full cost before the recipe lookup, so a machine short
    		// of energy makes no progress.
    		if(this.getEnergy() >= energyCost)
    		{
	    		if (combinerRecipe.getRecipe(this.func_70301_a(0), this.func_70301_a(1), this.func_70301_a(2)) != null)
	    		{
	    			combinerRecipe recipe = combinerRecipe.getRecipe(this.func_70301_a(0), this.func_70301_a(1), this.func_70301_a(2));
	    			List<Integer> stackSizes = recipe.getRequiredSizes(this.func_70301_a(0), this.func_70301_a(1), this.func_70301_a(2));
	    			
	    			if(this.func_70301_a(0).field_77994_a >= stackSizes.get(0) && this.func_70301_a(1).field_77994_a >= stackSizes.get(1) && this.func_70301_a(2).field_77994_a >= stackSizes.get(2))
	    			{
	    				// The primary output slot must be empty, or hold a matching stack with
	    				// room for one more output batch within the output's max stack size.
	    				if(this.func_70301_a(3) == null || (MainClass.compareItemStacks(this.func_70301_a(3), recipe.getPrimaryOutput()) && this.func_70301_a(3).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= recipe.getPrimaryOutput().func_77976_d()))
	    				{
	    					// The secondary slot is checked only when the recipe declares a second
	    					// output.
	    					if(!recipe.hasSecondOutput() || this.func_70301_a(4) == null || (MainClass.compareItemStacks(this.func_70301_a(4), recipe.getSecondaryOutput()) && this.func_70301_a(4).field_77994_a + recipe.getSecondaryOutput().field_77994_a <= recipe.getSecondaryOutput().func_77976_d()))
	    					{
	    						
	    						// Progress rises by increment per qualifying update, paid with
	    						// energyCost. Reaching maxProcTime consumes the recipe's required
	    						// input counts and adds the outputs.
	    						procTime += increment;
	    						this.setEnergy(this.getEnergy() - energyCost);
	    						workus = true;
	    						notWorking = true;
	    						if(procTime >= this.maxProcTime)
	    				    	{
	    							procTime = 0;
	    							//decrement inputs
	    							this.func_70298_a(0, stackSizes.get(0));
	    							this.func_70298_a(1, stackSizes.get(1));
	    							this.func_70298_a(2, stackSizes.get(2));
	    							//if its empty make it new otherwise add to
	    							if(this.func_70301_a(3) == null)
	    								this.func_70299_a(3, recipe.getPrimaryOutput().func_77946_l());
	    							else {
	    								// Adds the output count to the existing stack in place,
	    								// then stores it back.
	    								ItemStack stack3 = this.func_70301_a(3);
	    								stack3.field_77994_a = stack3.field_77994_a + recipe.getPrimaryOutput().func_77946_l().field_77994_a;
	    								this.func_70299_a(3, stack3);
	    							}
	    							if(recipe.produceSecondary())
	    							{
	    								if(this.func_70301_a(4) == null)
	        								this.func_70299_a(4, recipe.getSecondaryOutput().func_77946_l());
	        							else {
	        								ItemStack stack3 = this.func_70301_a(4);
	        								stack3.field_77994_a = stack3.field_77994_a + recipe.getSecondaryOutput().func_77946_l().field_77994_a;
	        								this.func_70299_a(4, stack3);
	        							}
	    							}
	    				    	}
		    						
	    						// Sends a block update with flag 3 and marks the chunk dirty on
	    						// each working update, so clients and the saved chunk see the new
	    						// progress and stacks.
	    						this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
		            			this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
		            			
		    				}	    					
	    				}
	    			}
	    		}
    		}
    		// Receives true only on updates where progress advanced.
    		this.modifyRunningState(notWorking);
    		if(!workus)
    		{
    			// Lacking energy, input or output room for even one update discards all progress,
    			// and the reset is synced once.
    			if(procTime != 0)
    			{
    				procTime = 0;
    				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
	    			this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
    			}
    		}
        }
    }
}
